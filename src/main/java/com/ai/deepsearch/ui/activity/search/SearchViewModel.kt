/*
 * Keeps search page state in three StateFlows that the UI observes: input-word history,
 * recommended websites and URL search results. Each load method launches a coroutine in
 * viewModelScope and writes its flow when the data arrives. History and URL search keep their Job
 * so that a new call cancels the one before it. Website loads are not tracked this way.
 */
package com.ai.deepsearch.ui.activity.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.data.UrlInfo
import com.ai.deepsearch.ui.adapter.UrlSortRepository
import com.ai.deepsearch.ui.home.search.InputWord
import app.model.ToolItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 搜索页 ViewModel：负责搜索数据的加载。
 * UI 通过 StateFlow 观察数据。
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = SearchRepository()
    private val urlSortRepository = UrlSortRepository()
    /**
     * The application context is kept instead of an Activity context, so holding it here does not
     * tie the ViewModel to one screen.
     */
    private val appContext = application.applicationContext

    private val _inputWords = MutableStateFlow<List<InputWord>>(emptyList())
    val inputWords: StateFlow<List<InputWord>> = _inputWords.asStateFlow()
    private var inputWordsLoad: Job? = null

    /**
     * The flow starts as null. A failed load from the repository also writes null, so observers
     * see the same value before the first load and after an error.
     */
    private val _websites = MutableStateFlow<List<ToolItem>?>(null)
    val websites: StateFlow<List<ToolItem>?> = _websites.asStateFlow()

    private val _urlSearchResults = MutableStateFlow<List<UrlInfo>>(emptyList())
    val urlSearchResults: StateFlow<List<UrlInfo>> = _urlSearchResults.asStateFlow()
    private var urlSearch: Job? = null

    /** 是否在搜索页展示推荐网站（SharedPreferences 中保存）。 */
    val showRecommendWebsites: Boolean get() = SharedPreferencesUtils.isShowRecommendWebsites()

    /**
     * 加载输入词历史。
     */
    fun loadInputWords() {
        // A newer load cancels the one before it, so an older, slower read never replaces the
        // newer list.
        inputWordsLoad?.cancel()
        inputWordsLoad = viewModelScope.launch {
            val words = repository.getInputWords()
            // StateFlow skips values that are equal to the current one, so reloading an unchanged
            // history does not notify observers again.
            _inputWords.value = words
        }
    }

    /**
     * 根据关键词加载网址搜索结果。
     */
    fun loadUrlSearch(keyword: String) {
        // A newer keyword cancels the search before it, so the results always match the last
        // keyword typed.
        urlSearch?.cancel()
        urlSearch = viewModelScope.launch {
            // If this coroutine is cancelled while findSearchResults is suspended, the assignment
            // never runs and the previous results stay in place.
            _urlSearchResults.value = urlSortRepository.findSearchResults(keyword)
        }
    }

    /**
     * 加载推荐网站。
     */
    fun loadWebsites(labelsArrayResId: Int = R.array.search_lables) {
        // The list from the repository is written as it comes back, including null.
        viewModelScope.launch {
            val list = repository.getWebsites(appContext, labelsArrayResId)
            _websites.value = list
        }
    }
}
