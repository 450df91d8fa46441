package com.ai.deepsearch.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The bookmarks and history screen, started by ActivityNavigator.openBrowserCombo with the extras
 * "menu_id" (int) and "page_index" (String). Its pages come with the bookmarks and history work.
 */
public class BrowserComboActivity extends FragmentActivity {
}
