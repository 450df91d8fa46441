/*
 * Holds the immutable tab-navigation screen state; defaults mean zero tabs at position zero, with
 * creation allowed.
 */
package com.ai.deepsearch.webview

data class TabNavUiState(
    val currentPosition: Int = 0,
    val tabCount: Int = 0,
    val isIncognitoShowing: Boolean = false,
    val canCreateNewTab: Boolean = true,
    val isAnimating: Boolean = false,
    val isBlockingEvents: Boolean = false
)
