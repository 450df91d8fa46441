/*
 * Tests the database helper and the repositories built on it against a real SQLite database: typed
 * words and their counts, address suggestions from history and bookmarks, change listeners, and
 * clearing through the content provider. Most tests write through DatabaseHelper or straight into
 * the tables, then read back through the class under test, so each test covers both ends of one
 * path.
 */
package com.ai.deepsearch.database

import android.content.ContentValues
import com.ai.deepsearch.data.InputUrlEntity
import com.ai.deepsearch.data.RecommendUrlEntity
import com.ai.deepsearch.database.provider.BrowserProvider2
import com.ai.deepsearch.ui.activity.search.SearchRepository
import com.ai.deepsearch.ui.adapter.UrlSortRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * A getter, so each use asks the singleton, which is rebuilt after the reset below.
     */
    private val db get() = DatabaseHelper.getInstance()

    @After
    fun closeDatabase() {
        // Each test runs in a fresh application, so the helper of the last one must go.
        db.close()
        // Clearing the static field by reflection makes the next getInstance build a new helper.
        DatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The url is built from the word, so a test can tell which row a result came from.
     */
    private fun inputWord(word: String) = InputUrlEntity().apply {
        url = "https://example.com/$word"
        inputWord = word
    }

    @Test
    fun searchPageListsTypedWordsNewestFirstWithoutBlankOnes() = runBlocking {
        db.insert(inputWord("first"))
        // A blank word goes in only to show that the list leaves it out.
        db.insert(inputWord(""))
        db.insert(inputWord("second"))

        val words = SearchRepository().getInputWords()

        // The word inserted later comes first, and the blank row does not appear.
        assertEquals(listOf("second", "first"), words.map { it.inputWord })
        // The item's content carries the row's url.
        assertEquals("https://example.com/second", words[0].content)
    }

    @Test
    fun typedWordCheckFindsTheRowAndItsCount() {
        val id = db.insert(inputWord("news"))
        // The count is set to 2, so the check query's second column is a known value.
        db.update(InputUrlEntity::class.java, ContentValues().apply { put("count", 2) }, id)

        // The word is a bind argument; column 0 is the row id and column 1 is its count.
        db.rawQuery(SqlQueries.INPUT_URL_CHECK, arrayOf("news")).use {
            assertTrue(it.moveToFirst())
            assertEquals(id, it.getLong(0))
            assertEquals(2L, it.getLong(1))
        }
    }

    @Test
    fun addressSuggestionsMatchHistoryAndBookmarksWithAQuoteInTheKeyword() = runBlocking {
        // The rows are written straight to the tables, without going through the helper's insert.
        val write = db.writableDatabase
        write.insert(DatabaseTables.HISTORY_TABLE, null, ContentValues().apply {
            // The quote in the address and the title checks that a keyword with a single quote
            // still matches and does not break the query.
            put("url", "https://example.com/o'neil"); put("title", "O'Neil"); put("date", 1L)
        })
        write.insert(DatabaseTables.BOOKMARK_TABLE, null, ContentValues().apply {
            put("url", "https://o'neil.example"); put("displayname", "Fan page")
        })
        write.insert(DatabaseTables.HISTORY_TABLE, null, ContentValues().apply {
            put("url", "https://other.example"); put("title", "Other"); put("date", 2L)
        })

        val results = UrlSortRepository().findSearchResults("o'neil")

        // The typed keyword itself comes first, then the history match, then the bookmark match.
        // The "Other" row does not contain the keyword and is left out.
        assertEquals(listOf("o'neil", "https://example.com/o'neil", "https://o'neil.example"), results.map { it.url })
        assertEquals("Fan page", results[2].displayname)
        // A keyword of only spaces gives no results.
        assertTrue(UrlSortRepository().findSearchResults("  ").isEmpty())
    }

    @Test
    fun listenersHearOfAddedAndRemovedRecommendedSites() {
        val heard = ArrayList<String>()
        val listener = object : DatabaseHelper.Listener<RecommendUrlEntity> {
            override fun onEntityAdded(entity: RecommendUrlEntity) { heard.add("added ${entity.url}") }
            override fun onEntityRemoved(entity: RecommendUrlEntity) { heard.add("removed ${entity.url}") }
            override fun onEntityUpdated(entity: RecommendUrlEntity) { heard.add("updated ${entity.url}") }
        }
        db.register(RecommendUrlEntity::class.java, listener)
        val site = RecommendUrlEntity().apply { url = "https://example.com" }

        db.insert(site)
        // Only "ord" changes, yet the listener still gets the entity with its url.
        db.update(RecommendUrlEntity::class.java, ContentValues().apply { put("ord", 3) }, site.id)
        db.delete(RecommendUrlEntity::class.java, site.id)

        // The listener hears the events in the order the calls were made.
        assertEquals(listOf("added https://example.com", "updated https://example.com", "removed https://example.com"), heard)
    }

    @Test
    fun clearingBrowsingDataEmptiesHistoryAndSearches() {
        // The provider is set up here because this class does not extend BrowserTestCase.
        Robolectric.setupContentProvider(BrowserProvider2::class.java, BrowserProvider2.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.insert(BrowserProvider2.HistoryContract.CONTENT_URI, ContentValues().apply { put("url", "https://a.example") })
        resolver.insert(BrowserProvider2.SearchesContract.CONTENT_URI, ContentValues().apply { put("search", "weather") })

        BrowserDataStore.clearHistory(resolver)
        BrowserDataStore.clearSearches(resolver)

        // After clearing, both tables are empty.
        resolver.query(BrowserProvider2.HistoryContract.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
        resolver.query(BrowserProvider2.SearchesContract.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }
}
