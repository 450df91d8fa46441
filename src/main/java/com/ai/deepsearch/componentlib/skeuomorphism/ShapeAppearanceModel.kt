package com.ai.deepsearch.componentlib.skeuomorphism

/**
 * The corners of a neumorph shape: one radius for all four.
 */
class ShapeAppearanceModel private constructor(val cornerSize: Float) {

    class Builder {
        /**
         * 0 gives square corners.
         */
        private var cornerSize = 0f

        /**
         * Takes whole pixels. draw() uses the same value for both radii of each corner.
         */
        fun setAllCornerSizes(cornerSize: Int): Builder = apply { this.cornerSize = cornerSize.toFloat() }

        fun build(): ShapeAppearanceModel = ShapeAppearanceModel(cornerSize)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
