package com.ai.deepsearch.ui.home.navigation

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.ScreenUtils
import com.ai.deepsearch.ui.adapter.RecommendAdapter
import com.ai.deepsearch.ui.home.clone.ClonedView
import com.ai.deepsearch.ui.home.clone.ViewCloneable
import com.ai.deepsearch.utils.KeyboardUtils

class EditNavigationView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * These lazy lookups resolve on first access, so they need inflateView to have added the
     * layout before they are touched.
     */
    private val navigationItemView by lazy { findViewById<ClonedView>(R.id.item_clone) }
    private val itemContainer by lazy { findViewById<FrameLayout>(R.id.item_container) }
    private val titleEditText by lazy { findViewById<EditText>(R.id.title) }
    private val addressEditText by lazy { findViewById<EditText>(R.id.address) }
    private val titleLine by lazy { findViewById<View>(R.id.add_link_line1) }
    private val addressLine by lazy { findViewById<View>(R.id.add_link_line2) }
    private var inflated = false
    private var itemViewHolder: RecommendAdapter.ViewHolder? = null
    private var navigationEditListener: OnNavigationEditListener? = null

    /**
     * Does nothing unless bind has stored a holder and a listener is registered.
     */
    private fun deleteNavigation() {
        itemViewHolder?.also {
            navigationEditListener?.onDelete(it, titleEditText.text.toString(), addressEditText.text.toString())
        }
    }

    private fun inflateView(context: Context) {
        // Skips inflation when children already exist, so the layout is never added twice.
        if (this.getChildCount() > 0)
            return
        LayoutInflater.from(context).inflate(R.layout.browser_edit_navigation_view_portrait, this)
        titleEditText.setOnFocusChangeListener(this)
        addressEditText.setOnFocusChangeListener(this)
        findViewById<View>(R.id.ok).setOnClickListener(this)
        findViewById<View>(R.id.delete).setOnClickListener(this)
        findViewById<View>(R.id.cancel).setOnClickListener(this)
        findViewById<View>(R.id.edittext_container).setOnClickListener(this)
        this.setOnClickListener(this)
    }

    // Places the cloned item view over the bounds of the original item.
    private fun postAlignItem(itemView: ViewCloneable, view: EditNavigationView) {
        val layout: Rect = itemView.getLayout()
        val layoutParams = view.navigationItemView.layoutParams
        // If the params are not FrameLayout.LayoutParams, no margins are set, but the overlay is
        // still re-laid out and refreshed.
        val marginParams = if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams
        } else {
            null
        }

        marginParams?.setMargins(layout.left, layout.top, layout.right, layout.bottom)
        view.navigationItemView.requestLayout()
        view.navigationItemView.refresh()
    }

    private fun submitNavigation() {
        itemViewHolder?.also {
            navigationEditListener?.onSave(it, titleEditText.text.toString(), addressEditText.text.toString())
        }
    }

    fun bind (itemViewHolder: RecommendAdapter.ViewHolder) {
        this.itemViewHolder = itemViewHolder
        val entity = itemViewHolder.entity
        // The holder is stored before this check, so when the root is not ViewCloneable the method
        // returns early without filling the fields, yet save and delete still report that holder.
        val bookMarkItemView = itemViewHolder.root as? ViewCloneable ?: return
        this.navigationItemView.setViewCloneable(bookMarkItemView)
        // Posting to the root view defers alignment until that view's queued work runs, instead of
        // reading its layout immediately.
        itemViewHolder.root.post { postAlignItem(bookMarkItemView, this) }
        entity?.also {
            titleEditText.setText(entity.displayName)
            addressEditText.setText(entity.url)
        }
    }

    fun show() {
        // In landscape, show leaves the overlay visibility and the scroll position unchanged.
        if (!ScreenUtils.isScreenPortrait(getContext())) {
            return
        }
        navigationItemView.visibility = View.VISIBLE
        this.scrollTo(0, 0)
    }

    fun hide() {
        navigationItemView.visibility = View.INVISIBLE
        // Scrolling by the container's bottom edge moves the item container out of view while the
        // overlay is hidden.
        this.scrollTo(0, itemContainer.bottom)
    }

    override fun onClick(view: View) {
        // The keyboard is hidden and the overlay re-shown before dispatch, for every click,
        // including clicks on the field container and on the panel itself.
        KeyboardUtils.hideKeyboard(titleEditText)
        show()
        when (view.getId()) {
            R.id.cancel -> {
                navigationEditListener?.onCancel()
            }
            R.id.delete -> deleteNavigation()
            // Clicks on the field container are consumed here so they do not reach the cancel
            // branch below.
            R.id.edittext_container -> {}
            R.id.ok -> submitNavigation()
            else -> {
                navigationEditListener?.onCancel()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only inflates when the view has no children from XML, and the flag keeps this from
        // running again.
        if (!inflated && this.getChildCount() == 0) {
            this.inflateView(context)
            this.inflated = true
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.getId()) {
            R.id.address -> {
                addressLine.setBackgroundResource(if (hasFocus) R.color.add_book_mark_save else R.color.add_book_mark_line)
                val address = addressEditText.text.toString()
                if (hasFocus && TextUtils.isEmpty(address)) {
                    addressEditText.setText("http://")
                    addressEditText.setSelection("http://".length)
                } else if (!hasFocus && addressEditText.text.toString().equals("http://")) {
                    addressEditText.setText("")
                }
            }
            R.id.title -> titleLine.setBackgroundResource(if (hasFocus) R.color.add_book_mark_save else R.color.add_book_mark_line)
        }
    }

    fun setOnNavigationEditListener(onNavigationEditListener: OnNavigationEditListener) {
        navigationEditListener = onNavigationEditListener
    }

    interface OnNavigationEditListener {
        fun onSave(itemViewHolder: RecommendAdapter.ViewHolder, title: String, address: String)

        fun onDelete(itemViewHolder: RecommendAdapter.ViewHolder, title: String, address: String)

        fun onCancel()
    }
}
