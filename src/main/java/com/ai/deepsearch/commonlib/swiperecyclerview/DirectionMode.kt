/*
 * Marker annotation, kept only in source, declaring no members.
 */
package com.ai.deepsearch.commonlib.swiperecyclerview

@kotlin.annotation.Retention(
    AnnotationRetention.SOURCE
)
annotation class DirectionMode
