package com.ai.deepsearch.componentlib.photoview

/** Where the load of one photo stands. */
enum class LoadState { Loading, Success, Error }
