/*
 * Hosts the navigation editing screen. onCreate builds the layout and action bar, wires up the
 * edit view and stores the current app version code under "is_open_edit". The back key and the
 * action bar's left button follow the same rule: first leave edit mode, then let the edit view
 * consume the event, and only otherwise close the screen.
 */
package com.ai.deepsearch.ui.home.navigation

import android.os.Bundle
import android.view.View

import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.utils.AppUtils

class EditNavigationActivity : ActionBarActivity(), View.OnClickListener {

    private var navigationEditView: NavigationEditView? = null

    private fun initView() {
        // The lambda reads navigationEditView when the click happens, so assigning the field on
        // the next line is early enough.
        findViewById<View>(R.id.navigation_edit_layout).setOnClickListener { navigationEditView?.setEditing(true) }
        navigationEditView = findViewById(R.id.navigation_edit_view)
    }

    override fun onBackPressed() {
        if (navigationEditView?.isEditing() == true) {
            navigationEditView?.setEditing(false)
        } else if (navigationEditView?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.group_actionbar_left -> {
                if (navigationEditView?.isEditing() == true) {
                    navigationEditView?.setEditing(false)
                } else if (navigationEditView?.handleBackPressed() != true) {
                    // This path calls finish() directly, while the back-key path goes through
                    // super.onBackPressed().
                    finish()
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.browser_edit_navigation_page)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.add))
        initView()
        SharedPreferencesUtils.put("is_open_edit", AppUtils.getAppVersionCode(this))
    }

    override fun getAnalyticsPageName(): String {
        return "recommend_edit_page_view"
    }
}
