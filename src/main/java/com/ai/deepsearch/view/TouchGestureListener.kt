/*
 * Gesture callbacks like those of Android's GestureDetector listeners, with an added onUp for when
 * the finger lifts and no fling callback.
 */
package com.ai.deepsearch.view

import android.view.MotionEvent

interface TouchGestureListener {

    fun onSingleTapConfirmed(e: MotionEvent): Boolean

    fun onDoubleTap(e: MotionEvent)

    fun onShowPress(e: MotionEvent)

    fun onDown(e: MotionEvent): Boolean

    fun onSingleTapUp(e: MotionEvent): Boolean

    fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean

    fun onLongPress(e: MotionEvent)

    fun onUp(e: MotionEvent)
}
