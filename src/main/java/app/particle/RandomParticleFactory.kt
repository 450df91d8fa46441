/*
 * Builds a grid with one random particle per 5 px cell of the bounds. Each particle is coloured
 * from the bitmap pixel at the matching scaled spot and starts near the bounds centre. createGrid
 * copies the bounds into a field that createParticle reads for rise, offset and start point.
 */
package app.particle

import android.graphics.Bitmap
import android.graphics.Rect
import com.ai.deepsearch.componentlib.particle.Particle
import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import kotlin.random.Random

/**
 * 随机粒子工厂。
 * 从位图中取样颜色并为每个位置生成带随机参数的粒子
 */
class RandomParticleFactory : ParticleGridFactory() {
    private val bounds = Rect()

    override fun createGrid(bitmap: Bitmap, bounds: Rect): Array<Array<Particle.Element>> {
        this.bounds.set(bounds)
        // Bounds under 5 px on a side yield an empty grid, and the guards below avoid dividing by
        // zero; 100x50 bounds give 20 columns by 10 rows.
        val columns = bounds.width() / GRID_STEP
        val rows = bounds.height() / GRID_STEP
        val pixelStepX = if (columns > 0) bitmap.width / columns else 0
        val pixelStepY = if (rows > 0) bitmap.height / rows else 0

        return Array(rows) { row ->
            Array(columns) { column ->
                val color = bitmap.getPixel(column * pixelStepX, row * pixelStepY)
                createParticle(color)
            }
        }
    }

    private fun createParticle(color: Int): Particle.Element {
        val particle = Particle.RandomElement(color, 0f, 0f)
        particle.setColor(color)
        particle.setBaseRadius(midSizePx)

        // 80% 小粒子, 20% 大粒子
        val sizeRoll = random.nextFloat()
        // With sizes of 1, 2 and 3 dp, large radii fall in [2, 3) dp and small ones in [1, 2) dp.
        val sizePx = if (sizeRoll < 0.2f) {
            midSizePx + (maxSizePx - midSizePx) * random.nextFloat()
        } else {
            minSizePx + (midSizePx - minSizePx) * random.nextFloat()
        }
        particle.setRadius(sizePx)

        // 20% 保持原值, 80% 随机增加至多 20%
        val upwardRand = random.nextFloat()
        // For a 100 px height and a roll of 0.5, the base rise is 29 px, which the step below can
        // raise to at most 34.8 px.
        var vel = bounds.height() * (0.2f + 0.18f * random.nextFloat())
        particle.setRise(vel)
        if (upwardRand < 0.2f) {
            vel = particle.getRise()
        } else {
            vel = particle.getRise() + particle.getRise() * 0.2f * random.nextFloat()
        }
        particle.setRise(vel)

        // 按同一随机值缩放偏移量
        var velocityMultiplier = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f
        particle.setOffset(velocityMultiplier)
        // Before this step the offset spans ±90% of the height. upwardRand, reused from the rise
        // step, then keeps the offset in 20% of cases, scales it by 0.6 in 60% and by 0.3 in 20%.
        if (upwardRand < 0.2f) {
            velocityMultiplier = particle.getOffset()
        } else if (upwardRand < 0.8f) {
            velocityMultiplier = particle.getOffset() * 0.6f
        } else {
            velocityMultiplier = particle.getOffset() * 0.3f
        }
        particle.setOffset(velocityMultiplier)

        // 曲线系数
        particle.setCoefficient(4f * particle.getRise() / particle.getOffset())
        particle.setCurvature(-particle.getCoefficient() / particle.getOffset())

        // 起始位置与生命周期
        particle.setBaseX(bounds.centerX() + (random.nextFloat() - 0.5f) * jitterPx)
        particle.setX(particle.getBaseX())
        particle.setBaseY(bounds.centerY() + (random.nextFloat() - 0.5f) * jitterPx)
        particle.setY(particle.getBaseY())
        particle.setLife(random.nextFloat() * 0.17f)
        particle.setOverflow(random.nextFloat() * 0.4f)
        particle.setAlpha(1f)
        return particle
    }

    companion object {
        const val GRID_STEP = 5
        private val random = Random.Default
        val maxSizePx = DisplayUtils.dpToPx(BrowserApplication.getInstance(), 3).toFloat()
        val jitterPx = DisplayUtils.dpToPx(BrowserApplication.getInstance(), 5).toFloat()
        val midSizePx = DisplayUtils.dpToPx(BrowserApplication.getInstance(), 2).toFloat()
        val minSizePx = DisplayUtils.dpToPx(BrowserApplication.getInstance(), 1).toFloat()
        const val SCALE_FACTOR = 1.7f
    }
}
