package app.particle

import android.graphics.Bitmap
import android.graphics.Rect
import com.ai.deepsearch.componentlib.particle.Particle

/**
 * 像素采样粒子工厂。
 * 按固定间隔从位图中取样颜色并为每个位置创建粒子
 */
class PixelSamplingParticleFactory : ParticleGridFactory() {
    override fun createGrid(bitmap: Bitmap, bounds: Rect): Array<Array<Particle.Element>> {
        // One particle per 8 px cell: 400x200 bounds give 50 columns by 25 rows. Bounds under 8 px
        // in either side still get one cell on that side.
        val columns = (bounds.width() / GRID_STEP).coerceAtLeast(1)
        val rows = (bounds.height() / GRID_STEP).coerceAtLeast(1)
        // Samples at the bitmap's own scale: an 800 px wide bitmap over 50 columns reads every
        // 16th pixel. Flooring keeps samples inside the bitmap.
        val pixelStepX = bitmap.width / columns
        val pixelStepY = bitmap.height / rows
        return Array(rows) { row ->
            Array(columns) { column ->
                val color = bitmap.getPixel(column * pixelStepX, row * pixelStepY)
                Particle.PixelElement(
                    color,
                    bounds.left + column * GRID_STEP,
                    bounds.top + row * GRID_STEP,
                    bounds
                )
            }
        }
    }

    companion object {
        const val GRID_STEP = 8
    }
}
