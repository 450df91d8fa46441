/*
 * Shows recommended sites as a fixed number of tiles in one of two layouts: a homepage row with an
 * add tile, or a grid in which unused slots show a placeholder icon. The entity list is kept in
 * step with the database through the registered listener callbacks. Those callbacks are ignored
 * while editing, so edits made here stay local until saved. A long press enters editing, and a
 * touch on an icon then starts a drag through the ItemTouchHelper. Deletion removes the entity
 * from the list at once, but deletes the row only when the delete animation ends. Bound holders
 * are remembered by position so that later insert and delete animations can find the visible view.
 */
package com.ai.deepsearch.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.binding.RecommendEditItemBinding
import app.binding.RecommendHomepageItemBinding

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.componentlib.badge.BadgeView
import com.ai.deepsearch.componentlib.particle.Main.ExplosionSite
import com.ai.deepsearch.controller.AppHandler
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.ui.home.clone.CloneableRelativeLayout
import com.ai.deepsearch.ui.widget.AnimationEndListener
import com.ai.deepsearch.utils.AppUtils
import com.ai.deepsearch.utils.BitmapUtils
import com.ai.deepsearch.utils.ColorUtils
import com.ai.deepsearch.utils.UsageStateUtils
import com.ai.deepsearch.view.RoundImageView

import java.util.Collections

import com.ai.deepsearch.database.DatabaseHelper

import app.particle.RandomParticleFactory

/**
 * 推荐网址列表适配器，支持首页与宫格两种模式以及编辑状态
 */
class RecommendAdapter(
    context: Context,
    private val itemTouchHelper: ItemTouchHelper,
    gridMode: Boolean,
) : RecyclerView.Adapter<RecommendAdapter.ViewHolder>(),
    DatabaseHelper.Listener<RecommendUrlEntity> {

    /**
     * Callbacks through which the host learns of edit-mode changes, taps and list changes.
     */
    interface Listener {
        fun onEditStarted()
        fun onEditEnded()
        fun onAddRequested(holder: ViewHolder)
        fun onItemSelected(holder: ViewHolder)
        fun onItemsChanged()
        fun onItemClicked(holder: ViewHolder)
    }

    private val appContext = context.applicationContext
    /**
     * The grid layout holds twice as many slots as the homepage. The resource value sets the
     * homepage count.
     */
    private val maxCount: Int = context.resources.getInteger(R.integer.recommend_item_max_count) *
            (if (gridMode) 2 else 1)

    var listener: Listener? = null
    /**
     * Setting the same value does nothing. A real change rebinds every slot, so close buttons and
     * placeholders follow the new mode, and then notifies the listener.
     */
    var isEditing: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            notifyDataSetChanged()
            listener?.run { if (field) onEditStarted() else onEditEnded() }
        }
    var isDarkMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val items = mutableListOf<RecommendUrlEntity>()
    /**
     * Last holder bound at each adapter position. Animations look up their target here and are
     * skipped when nothing was bound at that index.
     */
    private val holders = SparseArray<ViewHolder>()
    var isGridMode: Boolean = gridMode
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Set by moveItem and cleared by saveOrder, so that only a reordering causes the ord values to
     * be written.
     */
    private var orderChanged = false

    class ViewHolder(
        itemView: View,
        val mItemIcon: RoundImageView,
        val mItemTitle: TextView,
        val mClose: ImageView,
        val mBadgeView: BadgeView,
    ) : RecyclerView.ViewHolder(itemView) {
        val root = itemView as CloneableRelativeLayout
        /**
         * Position of the last bindItem call. Tap handling compares it with items.size to tell a
         * real entry from a spare slot.
         */
        var bindPosition = 0
        var entity: RecommendUrlEntity? = null
    }

    init {
        // Subscribes to entity add, update and remove events for RecommendUrlEntity.
        DatabaseHelper.getInstance().register(RecommendUrlEntity::class.java, this)
    }

    /**
     * Always reports the full slot count, whatever the number of entries. Slots past the entries
     * are drawn as add, placeholder or hidden tiles.
     */
    override fun getItemCount(): Int = maxCount
    fun getItem(index: Int): RecommendUrlEntity? = items.getOrNull(index)
    fun getItems(): List<RecommendUrlEntity> = items.toList()
    /**
     * Homepage example with maxCount 8 and 3 items: positions 0 to 2 are items. Position 3 is the
     * add tile, but becomes a placeholder while editing. Positions 4 to 7 are placeholders. In the
     * grid, every slot past the items is hidden.
     */
    fun getItemType(position: Int): Int = when {
        position < items.size -> TYPE_ITEM
        isGridMode -> TYPE_HIDDEN
        isEditing || position != items.size -> TYPE_PLACEHOLDER
        else -> TYPE_ADD
    }
    /**
     * Matches with equals, so a freshly loaded copy of a row can still be found.
     */
    private fun indexOfEntity(entity: RecommendUrlEntity): Int = items.indexOf(entity)

    /** 按引用查找条目位置，找不到返回 -1 */
    private fun indexOfInstance(entity: RecommendUrlEntity): Int = items.indexOfFirst { it === entity }

    /**
     * When not editing, the homepage shows one more slot than there are items, for the add tile.
     */
    fun getVisibleCount(): Int = when {
        isGridMode -> maxCount
        isEditing -> items.size
        else -> items.size + 1
    }
    fun isFull(): Boolean = items.size == maxCount
    fun getHolder(position: Int): ViewHolder? = holders[position]

    /**
     * Shifts the item step by step with adjacent swaps. For example, from 1 to 3 swaps (1,2) and
     * then (2,3), so the old items 2 and 3 each move up by one. Both indices must refer to real
     * items, otherwise nothing changes.
     */
    fun moveItem(from: Int, to: Int): Boolean {
        if (from >= items.size || to >= items.size) return false
        if (from < to) {
            for (i in from until to) Collections.swap(items, i, i + 1)
        } else if (to + 1 <= from) {
            for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
        }
        orderChanged = true
        notifyItemMoved(from, to)
        return true
    }

    /**
     * A null list clears everything. A longer list is cut to maxCount.
     */
    fun setItems(newItems: List<RecommendUrlEntity>?) {
        items.clear()
        newItems?.take(maxCount)?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** 未满时在末尾插入并播放出现动画 */
    fun addItem(entity: RecommendUrlEntity) {
        // A full list ignores the new entity. An accepted entity always goes at the end.
        if (items.size >= maxCount) return
        val index = items.size
        items.add(index, entity)
        animateInsert(index)
    }

    /** 移除条目并播放删除动画 */
    private fun removeItemAt(index: Int) {
        if (index < 0 || index >= items.size) return
        items.removeAt(index)
        // The list shrinks first. The animation then runs on the holder still bound at that index,
        // and the database delete happens when the animation ends.
        if (isGridMode) animateGridRemove(index) else explodeHolder(index)
    }

    fun refreshItem(index: Int) {
        if (index < 0 || index >= items.size) return
        notifyItemChanged(index)
        listener?.onItemsChanged()
    }

    fun saveOrderDeferred() {
        if (!orderChanged) return
        // Posting lets a drag in progress finish before the ord values are written.
        mainHandler.post { saveOrder() }
    }

    private fun saveOrder() {
        // Writes ord values in descending order, so the first item gets the largest value. With
        // three items, the ord values are 2, 1 and 0.
        var index = items.size
        items.forEach { entity ->
            entity.ord = --index
            entity.updateToDb()
        }
        orderChanged = false
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Records which holder now shows this position, for the animation lookups.
        holders.put(position, holder)
        when (getItemType(position)) {
            TYPE_ITEM -> bindItem(holder, position)
            TYPE_ADD -> bindAddHolder(holder)
            TYPE_HIDDEN -> bindHiddenHolder(holder)
            TYPE_PLACEHOLDER -> bindPlaceholderHolder(holder)
        }
    }

    /**
     * The view type is not used. The layout is chosen by the current grid flag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (isGridMode) {
        val binding = RecommendEditItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ViewHolder(
            binding.root,
            binding.iconView,
            binding.titleView,
            binding.closeIcon,
            binding.badgeView
        )
    } else {
        val binding = RecommendHomepageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ViewHolder(
            binding.root,
            binding.icon,
            binding.title,
            binding.closeButton,
            binding.badge
        )
    }

    override fun onEntityRemoved(entity: RecommendUrlEntity) {
        // An entity that is not in the list gives index -1, which removeItemAt ignores.
        if (!isEditing) removeItemAt(indexOfEntity(entity))
    }

    override fun onEntityAdded(entity: RecommendUrlEntity) {
        // addItem drops the entity if the list is already full.
        if (!isEditing) addItem(entity)
    }

    override fun onEntityUpdated(entity: RecommendUrlEntity) {
        // The stored row is a new object; the list takes it in place of the one it held.
        val index = indexOfEntity(entity)
        if (!isEditing && index >= 0) {
            items[index] = entity
            refreshItem(index)
        }
    }

    private fun bindAddHolder(holder: ViewHolder) {
        holder.mItemIcon.setBackgroundResource(0)
        holder.mItemIcon.setBackground(null)
        holder.mItemIcon.setRoundBg(0)
        holder.mItemIcon.setBackgroundBg(0)
        holder.mItemIcon.setVisibility(View.VISIBLE)
        // The stored value is compared with the current app version code. The add badge stays
        // visible until that value matches the current version.
        val lastVersion = SharedPreferencesUtils.get("is_open_edit", 0) as? Int ?: 0
        val shouldShowBadge = UsageStateUtils.isNewsBadgeHidden() && lastVersion != AppUtils.getAppVersionCode(appContext)
        if (shouldShowBadge) {
            holder.mBadgeView.setBadgeText("new", true)
            holder.mBadgeView.setVisibility(View.VISIBLE)
            UsageStateUtils.addBadgeShown = true
        } else {
            holder.mBadgeView.setVisibility(View.GONE)
            UsageStateUtils.addBadgeShown = false
        }
        holder.mItemIcon.setNeumorphEffectEnabled(false)
        holder.mItemIcon.setImageResource(R.drawable.browser_recommend_add)
        holder.mClose.setVisibility(View.GONE)
        holder.mItemTitle.setText(holder.mItemTitle.context.getResources().getString(R.string.add))
        // Taps on the add tile are ignored while editing.
        holder.root.setOnClickListener { view ->
            if (listener != null && !isEditing) {
                listener?.onAddRequested(holder)
            }
        }
    }

    private fun bindHiddenHolder(holder: ViewHolder) {
        holder.mItemIcon.setVisibility(View.VISIBLE)
        holder.mClose.setVisibility(View.GONE)
        holder.mItemTitle.setText("")
        holder.mItemIcon.setImageResource(R.drawable.browser_navigation_place_icon)
        holder.root.setOnClickListener(null)
    }

    private fun bindPlaceholderHolder(holder: ViewHolder) {
        holder.mItemIcon.setVisibility(View.INVISIBLE)
        holder.mClose.setVisibility(View.GONE)
        holder.mItemTitle.setText("")
        // Tapping an empty slot leaves edit mode.
        holder.root.setOnClickListener { view ->
            isEditing = false
            listener?.onEditEnded()
        }
    }

    /**
     * Restores a slot to an empty look after its delete animation ends.
     */
    private fun onPlaceholderHolderEnd(holder: ViewHolder) {
        bindPlaceholderHolder(holder)
    }

    private fun onHiddenHolderEnd(holder: ViewHolder) {
        bindHiddenHolder(holder)
    }

    private fun onItemClick(holder: ViewHolder, isNews: Boolean, v: View) {
        // Taps do nothing while editing. On the homepage, a tap opens the item and hides the news
        // badge after 100 ms. In the grid, a tap selects the item, but only for a real entry.
        listener?.takeIf { !isEditing }?.also { l ->
            if (!isGridMode) {
                l.onItemClicked(holder)
                if (isNews) holder.mBadgeView.postDelayed({ holder.mBadgeView.setVisibility(View.GONE) }, 100)
            } else if (holder.bindPosition < items.size) {
                l.onItemSelected(holder)
            }
        }
    }

    /**
     * Returns false so the long press is not consumed. In the grid, a long press selects the item.
     * On the homepage, a long press on a real entry enters editing.
     */
    private fun onItemLongClick(holder: ViewHolder, position: Int, v: View): Boolean {
        if (isGridMode) {
            if (holder.bindPosition < items.size) {
                listener?.onItemSelected(holder)
            }
            return false
        }
        if (position < items.size) {
            isEditing = true
        }
        return false
    }

    private fun onItemTouch(holder: ViewHolder, v: View, event: MotionEvent): Boolean {
        // A drag starts as soon as a finger touches an icon while editing.
        if (isEditing && MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(holder)
        }
        // Returning false lets click and long-click handling still see the touch.
        return false
    }

    private fun onDeleteClick(v: View) {
        // The close button's tag holds the exact entity bound to this tile, so lookup is by
        // identity.
        val entity = v.getTag() as? RecommendUrlEntity
        if (entity == null) return
        val index = indexOfInstance(entity)
        if (index >= 0) {
            removeItemAt(index)
            v.setVisibility(View.GONE)
        }
        // Removing the last entry ends editing, since there is nothing left to edit.
        if (items.isEmpty()) isEditing = false
    }

    private fun bindItem(holder: ViewHolder, position: Int) {
        // Resets alpha and clears any animation, because a recycled holder may still carry the
        // filled state of an insert or delete animation.
        holder.mItemIcon.setAlpha(1f)
        holder.itemView.setAlpha(1f)
        holder.itemView.clearAnimation()
        holder.mItemIcon.clearAnimation()
        val entity = items[position]
        holder.mItemTitle.setText(entity.getDisplayName())
        holder.bindPosition = position
        holder.entity = entity
        holder.mItemIcon.setVisibility(View.VISIBLE)
        holder.mItemIcon.setImageResource(0)
        holder.mItemIcon.setBackgroundResource(0)
        holder.mItemIcon.setBackground(null)
        holder.mItemIcon.setRoundBg(0)
        holder.mItemIcon.setBackgroundBg(0)
        // A weight of -1 or less means imageUrl names a drawable resource. If the name does not
        // resolve, the resource id is 0 and the icon stays empty.
        if (entity.weight <= -1) {
            val iconId = appContext.getResources()
                .getIdentifier(entity.imageUrl, "drawable", appContext.getPackageName())
            if (iconId != 0) holder.mItemIcon.setImageResource(iconId)
        } else {
            val imageIcon = entity.imageIcon
            var bindIconBg = false
            if (imageIcon != null && imageIcon.isNotEmpty()) {
                val iconBitmap = BitmapUtils.decodeBitmap(imageIcon, null)
                if (iconBitmap != null) {
                    // For weights 1 and 2 the stored bitmap is shown as it is. Other weights pass
                    // it through setIcon together with the URL.
                    if (entity.weight == 1 || entity.weight == 2) {
                        holder.mItemIcon.setImageBitmap(iconBitmap)
                    } else {
                        holder.mItemIcon.setIcon(entity.url, iconBitmap)
                    }
                    bindIconBg = true
                }
            }
            // Used when there are no icon bytes or they fail to decode.
            if (!bindIconBg) {
                holder.mItemIcon.setDefaultIconByUrl(entity.url)
            }
        }
        // The homepage in light mode uses the dark delete icon. Every other combination uses the
        // light one.
        if (!isGridMode && !isDarkMode) {
            holder.mClose.setImageResource(R.drawable.browser_delete_navigation_dark)
        } else {
            holder.mClose.setImageResource(R.drawable.browser_delete_homepage_light)
        }
        holder.mItemTitle.setTextColor(ColorUtils.getColor(R.color.grid_common_text_color))
        // This single fixed URL marks the news entry. It gets a badge and can never show a close
        // button.
        val isNews = entity.url == "fanqie://browser/news?goods=1"
        if (isGridMode) {
            holder.mBadgeView.setVisibility(View.GONE)
        } else if (position == 0 && isNews) {
            val lastTimestamp = (SharedPreferencesUtils.get("is_open_news", 0L) as? Long) ?: 0L
            // The badge shows only when not editing, when the stored last-open time is not today,
            // and when the red badge setting is enabled. A missing time of 0 counts as not today.
            if (!isEditing && !DateUtils.isToday(lastTimestamp) && BrowserSettings.instance.isShowRedBadgeNotify()) {
                holder.mBadgeView.setVisibility(View.VISIBLE)
                UsageStateUtils.newsBadgeShown = true
                holder.mBadgeView.setBadgeText("new", true)
            } else {
                UsageStateUtils.newsBadgeShown = false
                holder.mBadgeView.setVisibility(View.GONE)
            }
        } else if (position == 1) {
            // The second homepage slot only has its badge moved, with margins of 8 dp at the top
            // and 6 dp at the right and left alignment. It stays hidden.
            val layoutParams = holder.mBadgeView.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.setMargins(0, DisplayUtils.dpToPx(appContext, 8), DisplayUtils.dpToPx(appContext, 6), 0)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            holder.mBadgeView.setLayoutParams(holder.mBadgeView.layoutParams)
            holder.mBadgeView.setVisibility(View.GONE)
        } else {
            holder.mBadgeView.setVisibility(View.GONE)
        }
        holder.mClose.setTag(entity)
        holder.mClose.setOnClickListener { v -> onDeleteClick(v) }
        holder.root.setOnClickListener { view -> onItemClick(holder, isNews, view) }
        // The captured position is the one bound here, so a holder that is later moved without
        // rebinding reports its old position.
        holder.root.setOnLongClickListener { v -> onItemLongClick(holder, position, v) }
        holder.mItemIcon.setOnTouchListener { v, event -> onItemTouch(holder, v, event) }
        holder.mClose.setVisibility(if (isEditing && !isNews) View.VISIBLE else View.GONE)
    }

    private fun animateInsert(index: Int) {
        // If no holder has been bound at this index yet, nothing is animated, and the new slot
        // appears only when it is next bound.
        val holder = holders[index] ?: return
        bindItem(holder, index)
        // The from and to values of 0 and 1 are driven by growInterpolate, so the scale climbs to
        // 1.2 and then settles at 1.
        val scaleAnim = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = ANIMATION_DURATION_MS.toLong()
            startOffset = START_OFFSET_MS.toLong()
            setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    holder.mItemIcon.clearAnimation()
                    listener?.onItemsChanged()
                    // Rebinds everything so the add tile and placeholders move past the new entry.
                    notifyDataSetChanged()
                }
            })
            fillAfter = true
            interpolator = Interpolator { x -> growInterpolate(x) }
        }
        holder.mItemIcon.startAnimation(scaleAnim)
        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = ANIMATION_DURATION_MS.toLong()
            fillAfter = true
        }
        holder.mItemTitle.startAnimation(alphaAnim)
    }

    private fun animateGridRemove(index: Int) {
        val holder = holders[index] ?: return
        // The interpolator is shrinkInterpolate, so the scale goes from 1 up to 1.2 and then down
        // to 0, while the title fades out after a 100 ms offset.
        val scaleAnim = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = ANIMATION_DURATION_MS.toLong()
            fillAfter = true
            interpolator = Interpolator { x -> shrinkInterpolate(x) }
        }
        holder.mItemIcon.startAnimation(scaleAnim)
        val alphaAnim = AlphaAnimation(1f, 0f).apply {
            duration = ANIMATION_DURATION_MS.toLong()
            startOffset = START_OFFSET_MS.toLong()
            fillAfter = true
            setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation) {
                    val entity = holder.mClose.getTag() as? RecommendUrlEntity
                    if (entity != null) {
                        // The entity comes from the close button's tag, since it has already been
                        // taken out of the list.
                        DatabaseHelper.getInstance().delete(RecommendUrlEntity::class.java, entity.id)
                    }
                    val total = items.size
                    // Moves the emptied slot to the end, after the remaining entries. For example,
                    // with 5 entries, deleting index 1 leaves 4, so the slot moves from 1 to 4.
                    if (index != total) {
                        notifyItemMoved(index, total)
                    }
                    AppHandler.getMainHandler().postDelayed(
                        {
                            holder.mItemIcon.setAlpha(1f)
                            holder.mItemIcon.clearAnimation()
                            listener?.onItemsChanged()
                        },
                        REMOVE_DELAY_MS.toLong()
                    )
                    // The grid check is made again when the animation ends.
                    if (isGridMode) onHiddenHolderEnd(holder) else onPlaceholderHolderEnd(holder)
                }
            })
        }
        holder.mItemTitle.startAnimation(alphaAnim)
    }

    private fun explodeHolder(index: Int) {
        val holder = holders[index] ?: return
        val itemView = holder.itemView
        val particleFactory = RandomParticleFactory()
        // Homepage deletion plays a particle explosion over the whole tile, then does the same
        // database delete and slot move as the grid path.
        val explosionSite = ExplosionSite(itemView.context, particleFactory)
        explosionSite.explode(itemView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val entity = holder.mClose.getTag() as? RecommendUrlEntity
                if (entity != null) {
                    DatabaseHelper.getInstance().delete(RecommendUrlEntity::class.java, entity.id)
                }
                val total = items.size
                if (index != total) {
                    notifyItemMoved(index, total)
                }
                AppHandler.getMainHandler().postDelayed(
                    { listener?.onItemsChanged() },
                    REMOVE_DELAY_MS.toLong()
                )
                onPlaceholderHolderEnd(holder)
            }
        })
    }

    /**
     * The scale rises from 1 to 1.2 over the first fifth of the animation, then falls as 1.5 -
     * 1.5x and reaches 0 at x = 1. Both pieces give 1.2 at x = 0.2.
     */
    private fun shrinkInterpolate(x: Float): Float = if (x < 0.2f) {
        1f + x
    } else {
        1.5f - x * 1.5f
    }

    /**
     * The scale rises as 1.5x to 1.2 at x = 0.8, then falls as 2 - x to end at 1.
     */
    private fun growInterpolate(x: Float): Float = if (x > 0.8f) {
        2.0f - x
    } else {
        1.5f * x
    }

    companion object {
        /**
         * Slot kinds returned by getItemType. Binding dispatches on them, not on the view type.
         */
        private const val TYPE_ITEM = 1
        private const val TYPE_ADD = 2
        private const val TYPE_HIDDEN = 3
        private const val TYPE_PLACEHOLDER = 4

        /**
         * Times in milliseconds: the length of the insert and delete animations, the delay before
         * the second of each pair starts, and the wait before the listener hears about a removal.
         */
        private const val ANIMATION_DURATION_MS = 300
        private const val START_OFFSET_MS = 100
        private const val REMOVE_DELAY_MS = 300
    }
}
