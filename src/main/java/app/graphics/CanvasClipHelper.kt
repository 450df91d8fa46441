/*
 * Removes a path's area from a canvas clip, using clipOutPath on API 26 and later and the
 * deprecated DIFFERENCE op below that; returns whether the resulting clip is non-empty.
 */
package app.graphics

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.os.Build

object CanvasClipHelper {
    @Suppress("DEPRECATION")
    fun clipOut(canvas: Canvas, path: Path): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return canvas.clipOutPath(path)
        }

        return canvas.clipPath(path, Region.Op.DIFFERENCE)
    }
}
