package com.ai.deepsearch.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The downloads screen, started by ActivityNavigator.openDownloadActivity with the extra
 * "download_state" (String). Its lists come with the downloads work.
 */
public class BrowserDownloadActivity extends FragmentActivity {
}
