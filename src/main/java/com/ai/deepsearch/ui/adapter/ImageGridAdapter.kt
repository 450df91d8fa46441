/*
 * Builds image tiles and an add-button tile directly into a given ViewGroup, inflating one item
 * layout for each ImageItem instead of using a recycling list. setImages clears the container and
 * rebuilds it, while addImages appends to what is already there. Each item's type picks how its
 * tile is bound: image tiles show a bitmap and a close button, and add tiles show an icon. Taps on
 * either kind are passed to the optional OnImageActionListener.
 */
package com.ai.deepsearch.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.deepsearch.R
import app.binding.ImageChooseItemBinding

class ImageGridAdapter(
    private val parent: ViewGroup,
    private val listener: OnImageActionListener?
) {
    private val context = parent.context
    private val inflater = LayoutInflater.from(context)

    interface OnImageActionListener {
        fun onCloseClick(imageItem: ImageItem)
        fun onChooseClick()
    }

    data class ImageItem(
        val type: Int,
        val bitmap: Bitmap? = null
    )

    fun addImages(imageItems: List<ImageItem>) {
        imageItems.forEach { item ->
            val position = parent.childCount
            addImageItem(item, position)
        }
    }

    fun clearImages() {
        parent.removeAllViews()
    }

    fun setImages(imageList: List<ImageItem>) {
        clearImages()
        // After clearImages the list index equals the child count, so positions match those
        // addImages would give.
        imageList.forEachIndexed { index, item -> addImageItem(item, index) }
    }

    private fun addImageItem(imageItem: ImageItem, position: Int) {
        val binding = ImageChooseItemBinding.inflate(
            inflater,
            parent,
            false
        )
        // The close button starts hidden, and only bindImageItem shows it, so add tiles and items
        // of any other type have none.
        binding.closeView.visibility = View.GONE
        when (imageItem.type) {
            TYPE_IMAGE -> bindImageItem(binding, imageItem)
            TYPE_ADD -> bindAddButton(binding, position)
        }
        // The tile is always appended at the end; position only decides whether an add tile is
        // visible.
        parent.addView(binding.root)
    }

    private fun bindImageItem(binding: ImageChooseItemBinding, imageItem: ImageItem) {
        binding.previewView.setImageBitmap(imageItem.bitmap)
        binding.closeView.visibility = View.VISIBLE
        binding.addIconView.visibility = View.GONE
        
        binding.closeView.setOnClickListener {
            // The captured ImageItem is handed back, so the listener can tell which image's close
            // button was tapped.
            listener?.onCloseClick(imageItem)
        }
    }

    private fun bindAddButton(binding: ImageChooseItemBinding, position: Int) {
        // When three tiles come before it, the add tile is still added but GONE, so it takes no
        // space.
        if (position == 3) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.addIconView.visibility = View.VISIBLE
            binding.previewView.setImageResource(R.drawable.browser_shape_bg_add_image)
            
            binding.root.setOnClickListener {
                listener?.onChooseClick()
            }
        }
    }

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_ADD = 1
    }
}
