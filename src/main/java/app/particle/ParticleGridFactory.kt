/*
 * Base for factories that turn a bitmap within bounds into a rows-by-columns particle grid.
 */
package app.particle

import android.graphics.Bitmap
import android.graphics.Rect
import com.ai.deepsearch.componentlib.particle.Particle

abstract class ParticleGridFactory {
    abstract fun createGrid(bitmap: Bitmap, bounds: Rect): Array<Array<Particle.Element>>
}
