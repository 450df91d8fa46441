/*
 * Turns a view into an animated burst of particles drawn over its activity's window. explode()
 * copies the view into a bitmap, lets the factory cut that bitmap and the view's on-screen bounds
 * into a grid of particles, and adds a full-window overlay to the activity's decor view that draws
 * them all. An animator running from 0 to 1 then advances every particle and redraws the overlay
 * each frame, while the real view stays transparent. When the animator ends, the overlay is
 * removed, the view is shown again and the caller's listener is told last.
 */
package com.ai.deepsearch.componentlib.particle

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.particle.ParticleGridFactory

/**
 * The particle explosion.
 */
class Main {

    /**
     * Breaks a view into the particles its factory makes from a snapshot of it, over the
     * activity's window, hiding the view meanwhile; the listener hears the end.
     */
    class ExplosionSite(private val context: Context, private val factory: ParticleGridFactory) {

        fun explode(view: View, listener: Animator.AnimatorListener) {
            val bounds = Rect()
            // Only the visible part of the view counts, in the root view's coordinates, which
            // match the overlay that fills the decor view.
            view.getGlobalVisibleRect(bounds)
            // Bitmap.createBitmap rejects a zero size, so a view not yet laid out (width 0) gets a
            // 1×1 snapshot instead.
            val snapshot = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(snapshot))
            val particles = factory.createGrid(snapshot, bounds).flatten()
            val root = activity(context).window.decorView as ViewGroup
            val field = object : View(context) {
                private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                override fun onDraw(canvas: Canvas) {
                    particles.forEach { it.draw(canvas, paint) }
                }
            }
            root.addView(field, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.alpha = 0f
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = DURATION
                addUpdateListener { animator ->
                    particles.forEach { it.advance(animator.animatedValue as Float) }
                    field.invalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = listener.onAnimationStart(animation)
                    override fun onAnimationCancel(animation: Animator) = listener.onAnimationCancel(animation)
                    override fun onAnimationRepeat(animation: Animator) = listener.onAnimationRepeat(animation)
                    // Android's ValueAnimator.cancel() also calls onAnimationEnd after
                    // onAnimationCancel, so a cancelled explosion still removes the overlay and
                    // shows the view again.
                    override fun onAnimationEnd(animation: Animator) {
                        root.removeView(field)
                        view.alpha = 1f
                        listener.onAnimationEnd(animation)
                    }
                })
                start()
            }
        }

        /**
         * Unwraps ContextWrapper layers until an Activity is found; a context that wraps no
         * activity ends in a ClassCastException.
         */
        private fun activity(context: Context): Activity =
            context as? Activity ?: activity((context as ContextWrapper).baseContext)
    }

    companion object {
        /**
         * In milliseconds, as ValueAnimator expects.
         */
        private const val DURATION = 1024L
    }
}
