/*
 * Exposes tab-navigation state to the UI as a StateFlow and forwards tab operations to the
 * repository. Closing tabs runs in viewModelScope and then calls refreshTabs, which reads
 * position, count, incognito flag and creation permission from the repository and merges them into
 * the state. Query methods are suspend passthroughs that leave the state untouched. The update
 * methods set UI-only flags or override position and count directly, and a later refreshTabs
 * overwrites those two.
 */
package com.ai.deepsearch.webview

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TabNavViewModel(
    private val repository: TabNavRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(TabNavUiState())
    val uiState: StateFlow<TabNavUiState> = _uiState.asStateFlow()

    /**
     * Reads the four repository values in sequence, then applies them in one copy so collectors
     * never see a partial mix; the animation and blocking flags keep their current values.
     */
    fun refreshTabs() {
        viewModelScope.launch {
            val currentPosition = repository.getCurrentPosition()
            val tabCount = repository.getTabCount()
            val isIncognitoShowing = repository.isIncognitoShowing()
            val canCreateNewTab = repository.canCreateNewTab()
            _uiState.update {
                it.copy(
                    currentPosition = currentPosition,
                    tabCount = tabCount,
                    isIncognitoShowing = isIncognitoShowing,
                    canCreateNewTab = canCreateNewTab
                )
            }
        }
    }

    suspend fun getHomeCapture(): Bitmap? = repository.getHomeCapture()

    suspend fun canCreateNewTab(): Boolean = repository.canCreateNewTab()

    fun closeTab(tab: Tab) {
        viewModelScope.launch {
            repository.closeTab(tab)
            // refreshTabs starts its own coroutine, so the refreshed state arrives after this
            // coroutine ends, not inline.
            refreshTabs()
        }
    }

    fun closeAllTabs(isIncognito: Boolean = false) {
        viewModelScope.launch {
            repository.closeAllTabs(isIncognito)
            refreshTabs()
        }
    }

    fun loadNativePage(tab: Tab) {
        viewModelScope.launch {
            repository.loadNativePage(tab)
        }
    }

    suspend fun getTab(position: Int): Tab? = repository.getTab(position)

    suspend fun getTabPosition(tab: Tab): Int = repository.getTabPosition(tab)

    suspend fun getCurrentTab(): Tab = repository.getCurrentTab()

    suspend fun hasAnyOpenNormalTabs(): Boolean = repository.hasAnyOpenNormalTabs()

    fun setIncognitoShowing(show: Boolean) {
        viewModelScope.launch {
            repository.setIncognitoShowing(show)
            // The flag changes only after the repository call returns, so the UI never runs ahead
            // of the stored setting.
            _uiState.update { it.copy(isIncognitoShowing = show) }
        }
    }

    // UI 상태 업데이트 메서드
    fun updateAnimatingState(isAnimating: Boolean) {
        _uiState.update { it.copy(isAnimating = isAnimating) }
    }

    fun updateBlockingEventsState(blockEvents: Boolean) {
        _uiState.update { it.copy(isBlockingEvents = blockEvents) }
    }

    fun updateCurrentPosition(position: Int) {
        _uiState.update { it.copy(currentPosition = position) }
    }

    fun updateTabCount(count: Int) {
        _uiState.update { it.copy(tabCount = count) }
    }
}
