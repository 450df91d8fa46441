package com.ai.deepsearch.ui.activity.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.UrlSearchBinding
import app.inputurl.InputUrlRecord
import com.ai.deepsearch.data.InputUrlEntity
import com.ai.deepsearch.data.UrlInfo
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.ui.adapter.UrlSortAdapter
import com.ai.deepsearch.ui.home.search.InputWord
import com.ai.deepsearch.ui.home.search.InputWordView
import com.ai.deepsearch.ui.search.SearchEngineHelper
import com.ai.deepsearch.utils.KeyboardUtils
import com.ai.deepsearch.view.SearchInputHintView
import com.ai.deepsearch.webview.BrowserController
import kotlinx.coroutines.launch

/**
 * The search input page over the browser screen (view_url_search): the search field with the
 * chosen engine's icon, the hint rows, the typed words as chips and the sites to open; as the
 * user types, the history and bookmarks that match. What is submitted opens in the current tab.
 */
class SearchPage(
    private val activity: FragmentActivity,
    private val controller: BrowserController,
    private val onEngineClick: (View) -> Unit
) {
    val binding: UrlSearchBinding = UrlSearchBinding.inflate(activity.layoutInflater)
    private val viewModel = ViewModelProvider(activity).get(SearchViewModel::class.java)
    private val input = binding.searchInput.searchInput
    private val suggestions = UrlSortAdapter(activity, null) { v ->
        input.setText((v.tag as UrlInfo).url)
        input.setSelection(input.length())
    }
    private var editMode = false

    init {
        binding.root.visibility = View.GONE
        binding.urlList.adapter = suggestions
        binding.urlList.setOnItemClickListener { _, _, position, _ ->
            open((suggestions.getItem(position) as UrlInfo).url, false)
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                val keyword = text?.toString() ?: ""
                viewModel.loadUrlSearch(keyword)
                binding.searchInput.clearIcon.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
                if (keyword.isEmpty()) binding.searchHint.root.applyHintBeforeInput() else binding.searchHint.root.applyHintAfterInput()
            }
        })
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_GO) return@setOnEditorActionListener false
            open(input.text.toString(), true)
            true
        }
        binding.searchInput.performSearchIcon.setOnClickListener { open(input.text.toString(), true) }
        binding.searchInput.clearIcon.setOnClickListener { input.setText("") }
        binding.searchInput.engineIcon.setOnClickListener(onEngineClick)
        binding.searchHint.root.setHintClickListener(object : SearchInputHintView.HintClickListener {
            override fun onHintClick(text: String) {
                input.text.insert(input.selectionStart.coerceAtLeast(0), text)
            }
        })
        binding.deleteAllView.setOnClickListener {
            DatabaseHelper.getInstance().deleteAll(InputUrlEntity::class.java)
            viewModel.loadInputWords()
        }
        activity.lifecycleScope.launch {
            viewModel.urlSearchResults.collect { results ->
                suggestions.setData(results)
                binding.urlList.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        activity.lifecycleScope.launch { viewModel.inputWords.collect { showWords(it) } }
        activity.lifecycleScope.launch {
            viewModel.websites.collect { sites -> sites?.let { binding.historyView.setData(ArrayList(it)) } }
        }
    }

    fun isShowing(): Boolean = binding.root.visibility == View.VISIBLE

    fun show(text: String) {
        binding.root.visibility = View.VISIBLE
        input.setText(text)
        input.setSelection(text.length)
        input.requestFocus()
        KeyboardUtils.showKeyboard(activity)
        showEngine()
        viewModel.loadInputWords()
        if (viewModel.showRecommendWebsites) {
            viewModel.loadWebsites()
        }
    }

    fun hide() {
        KeyboardUtils.hideKeyboard(input)
        input.clearFocus()
        binding.root.visibility = View.GONE
    }

    fun showEngine() {
        SearchEngineHelper.showIcon(activity, binding.searchInput.engineIcon)
    }

    /**
     * Opens an address, or searches words with the chosen engine; typed text is kept as a word.
     */
    private fun open(text: String, typed: Boolean) {
        val word = text.trim()
        if (word.isEmpty()) return
        hide()
        controller.loadUrl(word)
        if (typed && !controller.currentTab.isIncognito) {
            val tab = controller.currentTab
            InputUrlRecord(word).recordInput(tab.url, null, tab.title)
        }
    }

    private fun showWords(words: List<InputWord>) {
        binding.inputFlow.removeAllViews()
        for (word in words) {
            binding.inputFlow.addView(InputWordView(activity).apply {
                setWord(word.index, word.inputWord)
                setEditMode(editMode)
                setModeListener(object : InputWordView.InputWordListener {
                    override fun deleteWord(index: Int) {
                        DatabaseHelper.getInstance().delete(InputUrlEntity::class.java, index.toLong())
                        viewModel.loadInputWords()
                    }

                    override fun openUrl(url: String) {
                        open(url, true)
                    }

                    override fun changeEdit() {
                        editMode = !editMode
                        showWords(words)
                    }
                })
            })
        }
        binding.wordTips.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }
}
