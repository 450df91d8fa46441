package com.ai.deepsearch.view.switchsearchengine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binding.SearchEngineSuspendedBinding
import com.ai.deepsearch.ui.search.SearchEngineHelper

/**
 * A floating copy of an engine icon that flies between the tapped icon and the engine grid.
 * [inGrid]: the copy stands for a grid cell, which the caller sizes and places; otherwise it
 * starts with the size of [source], the icon tapped outside the grid.
 */
class WebSiteSuspanededView(context: Context, source: View, inGrid: Boolean) : FrameLayout(context) {
    private val binding = SearchEngineSuspendedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A grid copy is sized by the caller. Otherwise it takes the source's current size, which
        // is 0 × 0 if the source has not been laid out yet.
        if (!inGrid) {
            layoutParams = RelativeLayout.LayoutParams(source.width, source.height)
        }
    }

    fun setImage(name: String?) {
        SearchEngineHelper.loadIcon(context, binding.icon, name)
    }

    fun getImageView(): ImageView = binding.icon
}
