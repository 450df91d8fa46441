/*
 * Reads a colour from a styled attribute array. It prefers a referenced colour resource resolved
 * through ContextCompat, then a literal colour value, then defaultColorRes. Any exception during
 * lookup also falls back to defaultColorRes, so callers always get a colour int.
 */
package app.graphics

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import androidx.annotation.ColorRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat

object AttrColorReader {
    fun resolveColor(
        context: Context,
        attributes: TypedArray,
        @StyleableRes index: Int,
        @ColorRes defaultColorRes: Int
    ): Int {
        return try {
            if (attributes.hasValue(index)) {
                // A resource id of ID_NULL (0) means the value is a literal rather than a
                // reference, so getColor reads it directly instead.
                attributes.getResourceId(index, Resources.ID_NULL)
                    .takeIf { it != Resources.ID_NULL }
                    ?.let {
                        ContextCompat.getColor(context, it)
                    } ?: attributes.getColor(
                    index,
                    ContextCompat.getColor(context, defaultColorRes)
                )
            } else {
                attributes.getColor(index, ContextCompat.getColor(context, defaultColorRes))
            }
        } catch (_: Exception) {
            ContextCompat.getColor(context, defaultColorRes)
        }
    }
}
