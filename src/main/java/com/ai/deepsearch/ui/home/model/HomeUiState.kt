/*
 * Holds the home screen's display state as immutable values, defaulting to not initialized,
 * hidden, non-incognito and without a tab.
 */
package com.ai.deepsearch.ui.home.model

import com.ai.deepsearch.webview.Tab

data class HomeUiState(
   val initStatus: InitStatus = InitStatus.EMPTY,
   val isVisible: Boolean = false,
   val isIncognito: Boolean = false,
   val currentTab: Tab? = null,
   val isDataInitialized: Boolean = false
) {
   enum class InitStatus {
      EMPTY, DONE
   }
}
