/*
 * Starts a Glide request for url into imageView and turns its outcome into LoadState calls on
 * onState: Loading at once, then Error or Success from the request listener.
 */
package com.ai.deepsearch.componentlib.photoview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image address into an ImageView through Glide and reports Loading, then Success or Error.
 */
object GlideLoader {
    @JvmStatic
    fun load(context: Context, url: String, imageView: ImageView, onState: (LoadState) -> Unit) {
        // Reported before the request is made, so the caller hears Loading before Success or
        // Error.
        onState(LoadState.Loading)
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onState(LoadState.Error)
                // Returning false lets Glide still update the target itself, for example with an
                // error drawable.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onState(LoadState.Success)
                // Returning false leaves it to Glide to set the image into imageView.
                return false
            }
        }).into(imageView)
    }
}
