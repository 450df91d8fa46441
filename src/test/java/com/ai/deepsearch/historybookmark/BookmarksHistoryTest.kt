/*
 * Robolectric tests that drive the bookmark and history screens through real clicks and check the
 * results in the content provider. The helpers open menu panel entries, read non-folder bookmarks
 * as title and parent pairs, insert bookmarks directly, and read or click list rows past the
 * header views. Each test starts from BrowserTestCase's visit, main.next, waitFor and idle helpers
 * and checks both what the screens show and the stored rows.
 */
package com.ai.deepsearch.historybookmark

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.ai.deepsearch.BrowserTestCase
import com.ai.deepsearch.R
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.ui.MainActivity
import com.ai.deepsearch.ui.activity.BrowserComboActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Bookmarks and history, used from the running app: the menu panel's entries, the add-bookmark
 * page, and the combo screen's two pages.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksHistoryTest : BrowserTestCase() {

    private fun menu(item: Int) {
        // The toolbar button opens the menu panel; the entry is clicked after it.
        main.findViewById<View>(R.id.browser_webview_menu_toolbar).performClick()
        main.findViewById<View>(item).performClick()
    }

    /**
     * Folder rows are left out by folder = 0, and ordering by _id keeps insertion order; use
     * closes the cursor.
     */
    private fun bookmarks(): List<Pair<String, Long>> = app.contentResolver.query(
        BrowserProvider2.BookmarksContract.CONTENT_URI, arrayOf("title", "parent"), "folder = 0", null, "_id")!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getLong(1) else null }.toList() }

    private fun addBookmark(title: String, url: String, parent: Long = 0, folder: Int = 0): Long {
        val values = ContentValues()
        values.put("title", title)
        values.put("url", url)
        values.put("parent", parent)
        values.put("folder", folder)
        // The new row's id is the last path segment of the returned URI; tests use it as the
        // parent of child bookmarks.
        return app.contentResolver.insert(BrowserProvider2.BookmarksContract.CONTENT_URI, values)!!.lastPathSegment!!.toLong()
    }

    /**
     * Starts at headerViewsCount because the adapter's count includes header rows; each row is
     * built fresh just to read its title.
     */
    private fun ListView.rowTitles(): List<String> = (headerViewsCount until adapter.count).map {
        adapter.getView(it, null, this).findViewById<TextView>(R.id.tv_bookmark_thumbnail_title).text.toString()
    }

    private fun ListView.clickRow(title: String) {
        // first throws when no row has the title, which fails the test.
        val position = (headerViewsCount until adapter.count).first {
            adapter.getView(it, null, this).findViewById<TextView>(R.id.tv_bookmark_thumbnail_title).text == title
        }
        performItemClick(adapter.getView(position, null, this), position, 0)
    }

    @Test
    fun theMenuBookmarksAPageInTheChosenFolderAndAnEmptyTitleOrAddressIsRefused() {
        visit("https://a.example/", "Page A")
        menu(R.id.browser_setting_item_addbookmark)
        val page = main.next(BrowserAddBookmarkPage::class.java)
        val title = page.findViewById<EditText>(R.id.et_add_bookmark_title)
        val address = page.findViewById<EditText>(R.id.et_add_bookmark_address)
        // The page is prefilled from the current tab's title and address.
        assertEquals(controller.currentTab.title, title.text.toString())
        assertEquals("https://a.example/", address.text.toString())

        // A blank title counts as missing: a single space is refused just like an empty address.
        title.setText(" ")
        address.setText("")
        page.findViewById<View>(R.id.btn_add_bookmark_ok).performClick()
        assertEquals(page.getString(R.string.bookmark_needs_title), title.error)
        assertEquals(page.getString(R.string.bookmark_needs_url), address.error)
        // A refusal keeps the page open and stores nothing.
        assertFalse(page.isFinishing)
        assertTrue(bookmarks().isEmpty())

        page.findViewById<View>(R.id.tv_add_bookmark_new_folder).performClick()
        // The new-folder dialog's view is its text field.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText("Work")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle runs queued work so the spinner shows and selects the new folder.
        idle()
        val spinner = page.findViewById<FolderSpinner>(R.id.sp_add_bookmark_folder)
        assertEquals("Work", spinner.selectedItem)

        title.setText("A page")
        address.setText("https://a.example/")
        page.findViewById<View>(R.id.btn_add_bookmark_ok).performClick()
        assertTrue(page.isFinishing)
        // The bookmark lands under the folder selected in the spinner, and the folder row itself
        // is excluded by folder = 0.
        assertEquals(listOf("A page" to spinner.selectedFolderId), bookmarks())
        // A positive id shows a real folder, not the root 0.
        assertTrue(spinner.selectedFolderId > 0)
    }

    @Test
    fun theBookmarksPageOpensFoldersAndBookmarksAndItsPopupEditsAddsHomeShortcutAndDeletes() {
        // folder = 1 makes Work a folder; its id becomes Mail's parent.
        val work = addBookmark("Work", "", folder = 1)
        addBookmark("Mail", "https://mail.example/", parent = work)
        addBookmark("News", "https://news.example/")
        menu(R.id.browser_setting_item_bookmark)
        val combo = main.next(BrowserComboActivity::class.java)
        val list = combo.findViewById<ListView>(R.id.list_bookmarks)
        // Only top-level rows show: Work and News, while Mail stays inside Work.
        waitFor { list.adapter.count - list.headerViewsCount == 2 }
        assertEquals(listOf("Work", "News"), list.rowTitles())

        list.clickRow("Work")
        waitFor { list.rowTitles() == listOf("Mail") }
        // Back inside a folder returns to the top level instead of closing the screen.
        combo.onBackPressed()
        waitFor { list.rowTitles() == listOf("Work", "News") }
        assertFalse(combo.isFinishing)

        list.clickRow("News")
        // Opening a bookmark starts MainActivity; the test hands that intent to the running
        // activity to check that the page loads.
        val open = shadowOf(combo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        launched.newIntent(open)
        assertEquals("https://news.example/", loadedUrl())

        fun popup(action: Int) {
            // The last row is News, so every popup action below applies to it.
            val position = list.adapter.count - 1
            list.adapter.getView(position, null, list).findViewById<View>(R.id.iv_bookmark_thumbnail_more).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(action).performClick()
        }
        popup(R.id.group_bookmark_popwindow_update)
        val edit = combo.next(BrowserAddBookmarkPage::class.java)
        edit.findViewById<EditText>(R.id.et_add_bookmark_title).setText("World news")
        edit.findViewById<View>(R.id.btn_add_bookmark_ok).performClick()
        // Editing keeps the bookmark at the root (parent 0) and changes only its title.
        assertEquals(listOf("Mail" to work, "World news" to 0L), bookmarks())

        popup(R.id.group_bookmark_popwindow_add_homepage)
        // Adding to the home page stores the address as the first recommended entry by ord.
        assertEquals("https://news.example/", DatabaseHelper.getInstance()
            .queryAll(RecommendUrlEntity::class.java, "ord").first().url)

        popup(R.id.group_bookmark_popwindow_add_desktop)
        val shortcut = shadowOf(app).broadcastIntents.last()
        // The launcher's install-shortcut broadcast carries an intent whose data is the bookmark's
        // address.
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.action)
        assertEquals("https://news.example/",
            (shortcut.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT))!!.dataString)

        popup(R.id.group_bookmark_popwindow_delete)
        // Deleting removes only News; Mail inside Work remains.
        assertEquals(listOf("Mail" to work), bookmarks())
        waitFor { list.rowTitles() == listOf("Work") }
    }

    @Test
    fun historyListsEveryPageWithItsTitleNewestFirstAndOpensDeletesAndClearsThem() {
        visit("https://a.example/", "Page A")
        visit("https://b.example/", "Page B")
        // An incognito tab's pages stay out of the history.
        controller.openNewTab(true)
        // Visited in the incognito tab, so it must not appear in the history below.
        visit("https://private.example/", "Private")
        // This extra makes the running activity open the combo screen on its history page.
        launched.newIntent(Intent().putExtra("byfrost.action.OPEN_URL_HISTORY", true))
        val combo = main.next(BrowserComboActivity::class.java)
        assertEquals(View.VISIBLE, combo.findViewById<View>(R.id.iv_combo_history_delete).visibility)
        val list = combo.findViewById<ExpandableListView>(R.id.list_history)
        fun titles(): List<String> {
            // idle first so pending database work has reached the adapter.
            idle()
            return (0 until list.expandableListAdapter.getChildrenCount(0)).map {
                list.expandableListAdapter.getChildView(0, it, false, null, list)
                    .findViewById<TextView>(R.id.title_history_item).text.toString()
            }
        }
        // One group holding both pages, newest first; the incognito page is absent.
        waitFor { list.expandableListAdapter.groupCount == 1 && titles() == listOf("Page B", "Page A") }

        // Child 1 is Page A, the older entry; its close button deletes only that entry.
        list.expandableListAdapter.getChildView(0, 1, false, null, list).findViewById<View>(R.id.close_history_item).performClick()
        waitFor { titles() == listOf("Page B") }

        val row = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        // performItemClick needs the flat list position, which counts the group header, so the
        // packed child position is converted.
        list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0)
        assertEquals("https://b.example/", shadowOf(combo).nextStartedActivity.dataString)

        // Clearing asks first; only the positive button wipes the history.
        combo.findViewById<View>(R.id.iv_combo_history_delete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { list.expandableListAdapter.groupCount == 0 }
        assertEquals(View.VISIBLE, combo.findViewById<View>(android.R.id.empty).visibility)
        // No history row is left at all, which the null result from moveToFirst shows.
        assertNull(app.contentResolver.query(BrowserProvider2.HistoryContract.CONTENT_URI, null, null, null, null)!!
            .use { if (it.moveToFirst()) it else null })
    }
}
