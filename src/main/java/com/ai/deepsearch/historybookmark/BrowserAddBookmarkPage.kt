/*
 * Writes one row of BrowserProvider2's bookmarks table. Opened through start, it prefills the
 * title and address from extras and inserts a new bookmark. Opened through edit, it loads the
 * row's title, url and parent and updates that row. The folder spinner supplies parent, and the
 * new-folder dialog inserts a folder row under the spinner's current choice and then selects it.
 * save checks both fields and closes the page with RESULT_OK unless an insert returns null.
 */
package com.ai.deepsearch.historybookmark

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ListView
import app.binding.AddBookmarkBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.utils.ToastUtils

/**
 * Adds a bookmark (title, address and folder) or, given EXTRA_ID, edits one. A title and an
 * address are both required.
 */
class BrowserAddBookmarkPage : ActionBarActivity() {
    private lateinit var binding: AddBookmarkBinding
    /**
     * -1 means a new bookmark; any id of 0 or more taken from EXTRA_ID means edit mode.
     */
    private var bookmarkId = -1L

    /** The folder list of the folder picker. */
    class CustomListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ListView(context, attrs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrowserActionBar(this)
        val content = binding.includeAddBookmarkContent
        content.spAddBookmarkFolder.loadFolders()
        bookmarkId = intent.getLongExtra(EXTRA_ID, -1L)
        if (bookmarkId >= 0) {
            setPageTitle(getString(R.string.edit_bookmark))
            // If no row has this id, the fields stay empty and the folder stays at the spinner's
            // default.
            contentResolver.query(BrowserProvider2.BookmarksContract.CONTENT_URI, arrayOf("title", "url", "parent"),
                "_id = ?", arrayOf(bookmarkId.toString()), null)?.use {
                if (it.moveToFirst()) {
                    content.etAddBookmarkTitle.setText(it.getString(0))
                    content.etAddBookmarkAddress.setText(it.getString(1))
                    content.spAddBookmarkFolder.selectedFolderId = it.getLong(2)
                }
            }
        } else {
            setPageTitle(getString(R.string.bookmark_this_page))
            content.etAddBookmarkTitle.setText(intent.getStringExtra(EXTRA_TITLE))
            content.etAddBookmarkAddress.setText(intent.getStringExtra(EXTRA_URL))
        }
        /**
         * Both save buttons run the same checks, and both cancel buttons close the page without
         * writing.
         */
        content.btnAddBookmarkOk.setOnClickListener { save() }
        content.btnAddBookmarkSave.setOnClickListener { save() }
        content.btnAddBookmarkCancelBottom.setOnClickListener { finish() }
        content.btnAddBookmarkCancel.setOnClickListener { finish() }
        content.tvAddBookmarkNewFolder.setOnClickListener { newFolder() }
    }

    /**
     * Asks for a name and adds a folder of that name in the chosen one, which it then chooses.
     */
    private fun newFolder() {
        val name = EditText(this)
        AlertDialog.Builder(this)
            .setTitle(R.string.new_folder)
            .setView(name)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                val title = name.text.toString().trim()
                // An empty or all-space name adds nothing; the toast says why, and the dialog
                // still closes because AlertDialog buttons dismiss it.
                if (title.isEmpty()) {
                    ToastUtils.show(this, R.string.name_cannot_empty)
                    return@setPositiveButton
                }
                val spinner = binding.includeAddBookmarkContent.spAddBookmarkFolder
                val values = ContentValues()
                values.put("title", title)
                values.put("folder", 1)
                // The new folder goes inside the folder chosen now, so folders can nest.
                values.put("parent", spinner.selectedFolderId)
                values.put("created", System.currentTimeMillis())
                // A null result means the provider's insert failed; the spinner is then left
                // unchanged.
                val uri = contentResolver.insert(BrowserProvider2.BookmarksContract.CONTENT_URI, values) ?: return@setPositiveButton
                // Reloading first puts the new folder in the spinner before its id is selected.
                // The id is the last path segment of the returned URI, e.g. .../bookmarks/12
                // selects folder 12.
                spinner.loadFolders()
                spinner.selectedFolderId = ContentUris.parseId(uri)
            }
            .show()
    }

    private fun save() {
        val content = binding.includeAddBookmarkContent
        val title = content.etAddBookmarkTitle.text.toString().trim()
        val url = content.etAddBookmarkAddress.text.toString().trim()
        // Both errors are set before returning, so when both fields are empty, both are flagged at
        // once.
        if (title.isEmpty()) {
            content.etAddBookmarkTitle.error = getString(R.string.bookmark_needs_title)
        }
        if (url.isEmpty()) {
            content.etAddBookmarkAddress.error = getString(R.string.bookmark_needs_url)
        }
        if (title.isEmpty() || url.isEmpty()) {
            return
        }
        val values = ContentValues()
        values.put("title", title)
        // The search page's suggestions read a bookmark's name from displayname.
        values.put("displayname", title)
        values.put("url", url)
        values.put("parent", content.spAddBookmarkFolder.selectedFolderId)
        // An edit never writes created or folder, so it keeps the first timestamp. A new row gets
        // the current time, which BookmarksLoader sorts by, and folder defaults to 0, which makes
        // it a plain bookmark.
        if (bookmarkId >= 0) {
            contentResolver.update(BrowserProvider2.BookmarksContract.CONTENT_URI, values, "_id = ?",
                arrayOf(bookmarkId.toString()))
        } else {
            values.put("created", System.currentTimeMillis())
            // On a failed insert the page stays open with the input kept, so the user can try
            // again.
            if (contentResolver.insert(BrowserProvider2.BookmarksContract.CONTENT_URI, values) == null) {
                ToastUtils.show(this, R.string.bookmark_not_saved)
                return
            }
        }
        ToastUtils.show(this, R.string.bookmark_saved)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
        const val EXTRA_ID = "id"

        /** Opens the page to bookmark url under title. */
        fun start(context: Context, title: String?, url: String?) {
            context.startActivity(Intent(context, BrowserAddBookmarkPage::class.java)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url))
        }

        /** Opens the page to edit the bookmark with this id. */
        fun edit(context: Context, id: Long) {
            // No title or address extras are passed; onCreate reads them from the row instead.
            context.startActivity(Intent(context, BrowserAddBookmarkPage::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
