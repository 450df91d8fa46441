/*
 * Builds one equal-width TextView tab per adapter page, and keeps the tabs and the pager in step
 * both ways: a tap sets the pager's page, and a page change colours the matching tab. setViewPager
 * must be called once the pager has its adapter.
 */
package com.ai.deepsearch.componentlib.viewpagetabbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ai.deepsearch.R
import com.ai.deepsearch.utils.ColorUtils

/**
 * One tab per page of a ViewPager, titled by its adapter; a tap shows the page and the current
 * page's tab is selected.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setViewPager(pager: ViewPager) {
        // Clears the tabs from an earlier call, so tabs are not added twice.
        removeAllViews()
        // A pager without an adapter leaves the strip empty.
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setOnClickListener { pager.currentItem = i }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Marks the tab of the page already showing, since no page-change event has fired yet.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // Every child is one of the TextViews added in setViewPager.
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(ColorUtils.getColor(if (i == position) R.color.setting_botton_selected_color else R.color.black))
        }
    }
}
