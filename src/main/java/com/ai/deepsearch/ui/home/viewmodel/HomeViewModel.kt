/*
 * Keeps the Home screen's state as one HomeUiState in a private MutableStateFlow that observers
 * read through uiState; each setter copies the current value with one field changed, so the other
 * fields are kept.
 */
package com.ai.deepsearch.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.deepsearch.ui.home.model.HomeUiState
import com.ai.deepsearch.webview.Tab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reactive state container for the Home browser screen.
 *
 * All mutations are atomic using [MutableStateFlow.update] to prevent
 * lost updates from concurrent coroutines.
 */
class HomeViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    fun updateInitStatus(status: HomeUiState.InitStatus) {
        _uiState.update { it.copy(initStatus = status) }
    }

    fun markDataInitialized() {
        _uiState.update { it.copy(isDataInitialized = true) }
    }

    fun updateIncognitoMode(isIncognito: Boolean) {
        _uiState.update { it.copy(isIncognito = isIncognito) }
    }

    fun updateCurrentTab(tab: Tab?) {
        _uiState.update { it.copy(currentTab = tab) }
    }

    fun updateVisibility(isVisible: Boolean) {
        _uiState.update { it.copy(isVisible = isVisible) }
    }

    fun reset() {
        // Assigns rather than updates because the old state is discarded; every field returns to
        // its HomeUiState() default.
        _uiState.value = HomeUiState()
    }

    fun executeInScope(block: suspend () -> Unit) {
        // Runs block in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            block()
        }
    }
}
