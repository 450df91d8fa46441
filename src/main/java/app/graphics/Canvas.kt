/*
 * Runs drawing blocks under a temporary clip or translation, or directly onto a bitmap that is
 * then returned. Each scoped helper saves the canvas, applies its change, runs the block and
 * restores in finally, so the change is undone even when the block throws.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path

inline fun Bitmap.applyToBitmap(block: Canvas.() -> Unit): Bitmap {
    val canvas = Canvas(this)
    block(canvas)
    return this
}

inline fun Canvas.withClipPath(clipPath: Path, block: Canvas.() -> Unit) {
    val checkpoint = save()
    clipPath(clipPath)
    try {
        block()
    } finally {
        // restoreToCount also pops any saves the block left unbalanced.
        restoreToCount(checkpoint)
    }
}

inline fun Canvas.withClipOut(clipPath: Path, block: Canvas.() -> Unit) {
    val checkpoint = save()
    CanvasClipHelper.clipOut(this, clipPath)
    try {
        block()
    } finally {
        restoreToCount(checkpoint)
    }
}

inline fun Canvas.withTranslation(dx: Float = 0f, dy: Float = 0f, block: Canvas.() -> Unit) {
    val checkpoint = save()
    translate(dx, dy)
    try {
        block()
    } finally {
        restoreToCount(checkpoint)
    }
}
