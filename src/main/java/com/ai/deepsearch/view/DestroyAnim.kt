/*
 * Covers an activity's window with an overlay that breaks the current screen into a grid of
 * blocks, which shrink away row by row, then runs a callback when the whole set of block animators
 * ends. start removes any earlier overlay, then in a task posted to the decor view adds a
 * DestroyView sized to the decor view and hands it the decor view as its target. The view posts a
 * snapshot capture and then its animation start. On each frame it paints the background color,
 * clips to the union of the still-visible block rectangles and draws the snapshot inside them.
 */
package com.ai.deepsearch.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.renderscript.Int2
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt

class DestroyAnim(private val activity: Activity, @param:ColorInt private val backgroundColor: Int) {
    // 获取根布局的FrameLayout
    private val rootLayout: FrameLayout
        get() = this.activity.window.decorView as FrameLayout

    /**
     * Removes only the first child tagged as the overlay and then stops.
     */
    private fun removeExistingView() {
        val rootLayout = this.rootLayout
        for (i in 0 until rootLayout.childCount) {
            val child = rootLayout.getChildAt(i) ?: continue
            if (child.tag == TAG_DESTROY_VIEW) {
                rootLayout.removeView(child)
                return
            }
        }
    }

    /**
     * Does nothing for a finishing activity. The decor view's width and height for the overlay's
     * layout params are read when the posted task runs, not at call time.
     */
    fun start(onEnd: Runnable?) {
        if (this.activity.isFinishing) {
            return
        }
        removeExistingView()
        this.rootLayout.post {
            val view = DestroyView(this.activity)
            // A clickable view consumes touches, so the screen beneath does not react while the
            // overlay is attached.
            view.isClickable = true
            view.tag = TAG_DESTROY_VIEW
            view.layoutParams = FrameLayout.LayoutParams(this.rootLayout.width, this.rootLayout.height)
            // attachTarget has to come before startDestroy, because startDestroy returns early
            // while no target is set.
            view.attachTarget(rootLayout, this.backgroundColor)
            rootLayout.addView(view)
            view.startDestroy(onEnd)
        }
    }

    private class DestroyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
        private var blockHeight: Int = 0
        private var blockWidth: Int = 0

        // 当前中心
        private val points: MutableList<Point>
        /**
         * The path is reused, and it is reset on each frame.
         */
        private val clipPath: Path
        /**
         * indexes maps each block center to its column and row, and animators maps it to that
         * block's 0-to-1 animator. Both use the Point objects created in initBlocks as keys.
         */
        private val indexes: MutableMap<Point?, Int2?>
        private val animators: MutableMap<Point?, Animator?>

        // 当前屏幕显示图片
        private var screenshot: Bitmap? = null
        private var target: View? = null
        @ColorInt
        private var backgroundColor: Int = 0
        private var started = false

        /**
         * The grid has six columns, or seven when the display is wider than tall. The value is
         * computed once on first use, so a later rotation does not change it.
         */
        private val horizontalCount: Int by lazy {
            if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) 7 else 6
        }

        init {
            this.indexes = mutableMapOf()
            this.animators = mutableMapOf()
            this.points = mutableListOf()
            this.clipPath = Path()
            this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        /**
         * Returns the visible part of one block at its animator's current step. The bottom edge
         * stays fixed, the height falls from blockHeight to 0, and the width shrinks to 0. A
         * missing or non-Float animated value counts as step 0, which is a full block. A point
         * without an index gives an empty rect.
         */
        private fun getBlockRect(c: Point): RectF {
            // 假设 step 是由 ValueAnimator 提供的 0~1 的值
            val animator = this.animators[c] as? ValueAnimator
            val step = animator?.animatedValue as? Float ?: 0.0f
            val index = this.indexes[c] ?: return RectF()

            val left: Int
            val right: Int
            val top: Int
            val bottom: Int

            val viewWidth = target?.width ?: 0

            when {
                // 情况1：最左侧边缘
                isFirstColumn(index) -> {
                    // The first column keeps its left edge at 0 and shrinks toward it. With
                    // blockWidth 180 at step 0.5, right is 90.
                    left = 0
                    right = (this.blockWidth * (1 - step)).toInt()
                    val bottomY = c.y + this.blockHeight / 2
                    // At step 0 the top sits one blockHeight above the bottom edge, and at step 1
                    // the height is 0.
                    val visibleHeight = this.blockHeight * (1 - step)
                    top = (bottomY - visibleHeight).toInt()
                    bottom = bottomY
                }
                // 情况2：最右侧边缘
                isLastColumn(index) -> {
                    // The last column is pinned to the target's right edge, or to 0 when there is
                    // no target, and shrinks toward that edge.
                    right = viewWidth
                    left = (right - this.blockWidth * (1 - step)).toInt()
                    val bottomY = c.y + this.blockHeight / 2
                    val visibleHeight = this.blockHeight * (1 - step)
                    top = (bottomY - visibleHeight).toInt()
                    bottom = bottomY
                }
                // 情况3：中间区域
                else -> {
                    val centerX = c.x
                    val halfBlockWidth = this.blockWidth / 2
                    // Middle blocks shrink toward their center. With center x 270, blockWidth 180
                    // and step 0.5, inset is 45, left is 225 and right is 315.
                    val inset = (halfBlockWidth * step).toInt()

                    left = centerX - halfBlockWidth + inset
                    right = (centerX - left) * 2 + left

                    val bottomY = c.y + this.blockHeight / 2
                    val visibleHeight = this.blockHeight * (1 - step)
                    top = (bottomY - visibleHeight).toInt()
                    bottom = bottomY
                }
            }

            return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }

        /**
         * 计算分块的大小与中心点，并给每个分块设置ValueAnimator
         */
        private fun initBlocks() {
            // The grid is built only once, and later calls keep the existing points and animators.
            if (this.points.isNotEmpty()) {
                return
            }
            // 优先使用View的宽度，如果为0则使用屏幕宽度
            val width = if (this.width > 0) this.width else resources.displayMetrics.widthPixels

            // 宽高比为7:4
            this.blockWidth = width / this.horizontalCount
            // With integer math, a width of 1080 over 6 columns gives blockWidth 180 and
            // blockHeight 102.
            this.blockHeight = this.blockWidth * 4 / 7
            // Rows are rounded up so a partial bottom row is covered. A height of 2340 gives 22
            // full rows plus one for the remaining 96 pixels, 23 rows in all. A height of 0 gives
            // no rows.
            val verticalCount = this.height / blockHeight + if (this.height % blockHeight == 0) 0 else 1

            for (y in 0 until verticalCount) {
                for (x in 0 until this.horizontalCount) {
                    val point = Point()
                    point.x = x * this.blockWidth + this.blockWidth / 2
                    point.y = y * this.blockHeight + this.blockHeight / 2

                    this.points.add(point)

                    this.indexes[point] = Int2(x, y)
                    this.animators[point] = ValueAnimator.ofFloat(0f, 1.0f)
                }
            }
        }

        private fun isCenterColumn(index: Int2): Boolean {
            if (horizontalCount % 2 == 0) {
                if (index.x == (horizontalCount / 2) || index.x == horizontalCount / 2 + 1) {
                    return true
                }
            } else {
                if (index.x == (horizontalCount / 2 + 1)) {
                    return true
                }
            }
            return false
        }

        private fun isFirstColumn(index: Int2): Boolean {
            return index.x == 0
        }

        private fun isLastColumn(index: Int2): Boolean {
            return index.x == (this.horizontalCount - 1)
        }

        // 释放原有的位图
        private fun setSnapshot(snapshot: Bitmap?) {
            // The previous bitmap is recycled before it is replaced.
            if (this.screenshot != null && !this.screenshot!!.isRecycled) {
                this.screenshot!!.recycle()
            }
            this.screenshot = snapshot
        }

        // 将目标View绘制到位图中
        private fun captureSnapshot(target: View) {
            // The target needs a nonzero width and height, because Bitmap.createBitmap rejects
            // zero dimensions. RGB_565 has no alpha channel. Drawing the target also draws this
            // overlay, but onDraw returns early while screenshot is null, so the overlay adds
            // nothing to the capture.
            val snapshot = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.RGB_565)
            target.draw(Canvas(snapshot))
            this.setSnapshot(snapshot)
        }

        private fun startAnimation(onEnd: Runnable?) {
            // 初始化分块数据
            this.initBlocks()

            // 更新器
            val updateListener = ValueAnimator.AnimatorUpdateListener { animation -> this.invalidateOnUpdate(animation) }

            this.animators.forEach { entry: Map.Entry<Point?, Animator?> ->
                val centerBlock = entry.key ?: return@forEach
                val animator = entry.value as? ValueAnimator ?: return@forEach
                val index = this.indexes[centerBlock] ?: return@forEach

                animator.setInterpolator(LinearInterpolator())
                // Each block runs for 140 ms and starts 25 ms later per row, so the rows fall from
                // top to bottom. With 23 rows, the last row starts at 550 ms and the set ends at
                // 690 ms.
                animator.setDuration(this.getDuration(index.x, index.y).toLong())
                animator.setStartDelay(this.getDelay(index.x, index.y).toLong())
                animator.addUpdateListener(updateListener)
            }

            val set = AnimatorSet()
            // All animators start together, and their own start delays make the stagger. The end
            // listener fires once the set ends.
            set.playTogether(this.animators.values)
            set.addListener(AnimationEndListener(onEnd))
            set.start()
        }

        private fun invalidateOnUpdate(valueAnimator: ValueAnimator) {
            this.invalidate()
        }

        fun attachTarget(target: View, @ColorInt backgroundColor: Int) {
            this.target = target
            this.backgroundColor = backgroundColor
            target.post { this.captureSnapshot(target) }
        }

        fun startDestroy(onEnd: Runnable?) {
            if (this.target == null) {
                return
            }
            // 避免重复执行
            if (started) {
                return
            }
            started = true
            // Posted to the same view after the snapshot task, so the capture runs before the grid
            // and animators are set up.
            this.target!!.post { this.startAnimation(onEnd) }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (this.screenshot == null) return
            if (started && this.points.isNotEmpty()) {
                // The color fills the whole view first, so every area outside the blocks shows it.
                canvas.drawColor(this.backgroundColor)

                this.clipPath.reset()

                this.points.forEach { rawPoint ->
                    this.clipPath.addRect(getBlockRect(rawPoint), Path.Direction.CW)
                }
                // 裁剪失败时忽略异常
                try {
                    canvas.clipPath(this.clipPath)
                } catch (e: Exception) {

                }
                // The snapshot appears only inside the clip, so the shrinking blocks show the
                // captured screen. If clipping throws, the bitmap is drawn without a clip.
                canvas.drawBitmap(this.screenshot!!, 0f, 0f, null)
            }
        }

        /**
         * The delay depends only on the row.
         */
        private fun getDelay(x: Int, y: Int): Int {
            return y * 25
        }

        private fun getDuration(x: Int, y: Int): Int {
            return 140
        }

        private class AnimationEndListener(private val onEnd: Runnable?) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (this.onEnd != null) {
                    this.onEnd.run()
                }
            }
        }

        private data class Quad(
            val left: Int,
            val right: Int,
            val top: Int,
            val bottom: Int
        )

        private data class BlockInfo(
            val point: Point,
            val index: Int2,
            val animator: ValueAnimator
        )
    }

    companion object {
        /**
         * This tag marks the overlay so a later start call can find and remove it.
         */
        private const val TAG_DESTROY_VIEW = "yzx_destroy_view"
    }
}
