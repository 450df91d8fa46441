/*
 * Keeps a map from image URL to its latest LoadState and exposes it read-only as a StateFlow.
 * loadImage marks the URL Loading, then records whatever state GlideLoader reports back.
 */
package com.ai.deepsearch.componentlib.photoview

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import com.ai.deepsearch.ui.media.PhotoInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoItemViewModel : ViewModel() {
    private val _loadStates =
        MutableStateFlow<Map<String, LoadState>>(emptyMap())

    val loadStates: StateFlow<Map<String, LoadState>> =
        _loadStates.asStateFlow()

    fun recordLoadStart(url: String) {
        // Retries compareAndSet until no concurrent update slipped in between the read and the
        // write, so another URL's entry is never lost.
        while (true) {
            val current = _loadStates.value
            val updated = current + (url to LoadState.Loading)
            if (_loadStates.compareAndSet(current, updated)) return
        }
    }

    fun recordLoadResult(url: String, state: LoadState) {
        while (true) {
            val current = _loadStates.value
            // Adding a pair for an existing key replaces that URL's state and keeps the other
            // entries.
            val updated = current + (url to state)
            if (_loadStates.compareAndSet(current, updated)) return
        }
    }

    fun loadImage(
        context: Context,
        photoInfo: PhotoInfo,
        imageView: ImageView
    ) {
        val url = photoInfo.imageUrl

        recordLoadStart(url)

        GlideLoader.load(
            context,
            url,
            imageView
        ) { result ->
            recordLoadResult(url, result)
        }
    }


}
