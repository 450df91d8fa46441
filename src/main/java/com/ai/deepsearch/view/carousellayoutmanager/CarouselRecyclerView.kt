package com.ai.deepsearch.view.carousellayoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of cards laid out by [CarouselLayoutManager], where a fling stops with a card in the middle.
 */
class CarouselRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    init {
        layoutManager = CarouselLayoutManager(context)
        // The snap helper stops a fling on the card nearest the centre, which is the one drawn
        // largest.
        LinearSnapHelper().attachToRecyclerView(this)
    }
}
