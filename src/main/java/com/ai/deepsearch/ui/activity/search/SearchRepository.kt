/*
 * Reads search page data off the main thread: the saved input-word history from the database and
 * the recommended site list from GroupSitesStore. Both methods switch to Dispatchers.IO and wrap
 * their work in runCatching, so callers get an empty list or null instead of an exception.
 */
package com.ai.deepsearch.ui.activity.search

import android.content.Context
import app.model.ToolItem
import com.ai.deepsearch.ui.home.search.InputWord
import com.ai.deepsearch.utils.GroupSitesStore
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.DatabaseTables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索页数据：输入历史、推荐网站。
 * 不包含 ACache、UI、EditText、Activity 引用。
 */
class SearchRepository {

    /**
     * 查询输入词历史，结果按倒序返回；出错时返回空列表。
     */
    suspend fun getInputWords(): List<InputWord> = withContext(Dispatchers.IO) {
        runCatching {
            // A null cursor means nothing could be queried and yields an empty list.
            val cursor = DatabaseHelper.getInstance().query(DatabaseTables.INPUT_WORDS, null) ?: return@runCatching emptyList()
            cursor.use {
                if (!cursor.moveToFirst()) return@runCatching emptyList()
                val list = ArrayList<InputWord>()
                do {
                    // Columns are read by position (0 id, 1 url, 2 label), so this depends on the
                    // table's column order.
                    val id = cursor.getInt(0)
                    val url = cursor.getString(1) ?: ""
                    val label = cursor.getString(2) ?: ""
                    // Rows whose label is null or empty are dropped, because a null label becomes
                    // an empty string above.
                    if (label.isNotEmpty()) {
                        list.add(InputWord(id, url, label))
                    }
                } while (cursor.moveToNext())
                // Rows read as A, B, C are returned as C, B, A, so the last rows in query order
                // come first.
                list.reverse()
                list
            }
        }.getOrDefault(emptyList())
    }

    /**
     * 读取搜索页推荐网站列表；出错时返回 null。
     */
    suspend fun getWebsites(context: Context, labelsArrayResId: Int): List<ToolItem>? = withContext(Dispatchers.IO) {
        runCatching {
            // A null from loadSites stays null; otherwise the list is copied into a new ArrayList.
            GroupSitesStore.loadSites(context, labelsArrayResId)?.let { ArrayList(it) }
        }.getOrNull()
    }
}
