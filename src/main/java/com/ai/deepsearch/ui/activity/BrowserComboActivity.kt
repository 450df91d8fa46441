package com.ai.deepsearch.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.binding.ComboPageBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.historybookmark.BookmarksPage
import com.ai.deepsearch.historybookmark.HistoryPage
import com.ai.deepsearch.ui.widget.ViewListPagerAdapter
import com.ai.deepsearch.utils.ActivityNavigator

/**
 * The bookmarks and history screen, started by ActivityNavigator.openBrowserCombo: its
 * "page_index" extra (a String) is 1 for the bookmarks, 2 for the history. An entry opens in the
 * browser.
 */
class BrowserComboActivity : FragmentActivity() {
    private lateinit var binding: ComboPageBinding
    private lateinit var bookmarks: BookmarksPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComboPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bookmarks = BookmarksPage(this, ::open)
        val history = HistoryPage(this, ::open)
        binding.viewPager.adapter = ViewListPagerAdapter(listOf(bookmarks.binding.root, history.binding.root),
            listOf(getString(R.string.bookmarks), getString(R.string.history)))
        binding.tabIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        val page = (intent.getStringExtra("page_index")?.toIntOrNull() ?: BOOKMARKS_PAGE) - 1
        binding.viewPager.currentItem = page.coerceIn(0, 1)
        showPage(binding.viewPager.currentItem)
        binding.backButton.setOnClickListener { finish() }
        binding.historyDeleteButton.setOnClickListener { history.clear() }
    }

    private fun showPage(position: Int) {
        binding.historyDeleteButton.visibility = if (position == HISTORY_PAGE - 1) View.VISIBLE else View.GONE
    }

    private fun open(url: String) {
        ActivityNavigator.launchMainWithUri(this, url)
        finish()
    }

    override fun onBackPressed() {
        if (binding.viewPager.currentItem != BOOKMARKS_PAGE - 1 || !bookmarks.goUp()) {
            super.onBackPressed()
        }
    }

    companion object {
        const val BOOKMARKS_PAGE = 1
        const val HISTORY_PAGE = 2
    }
}
