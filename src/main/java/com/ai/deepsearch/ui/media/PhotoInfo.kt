package com.ai.deepsearch.ui.media

/** One photo of the photo viewer: the address of its image. */
data class PhotoInfo(val imageUrl: String)
