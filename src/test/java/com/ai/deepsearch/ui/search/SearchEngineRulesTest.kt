/*
 * Checks two rules of the search engine manager: how a query becomes a search address, and what an
 * engine name it doesn't know yields.
 */
package com.ai.deepsearch.ui.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchEngineRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val engines = SearchEngineManager.getInstance(context)

    @Test
    fun searchAddressEncodesTheWords() {
        // Space, ampersand and equals sign become %20, %26 and %3D, so the whole query stays
        // inside the one q parameter.
        assertEquals("https://www.bing.com/search?q=a%20b%26c%3Dd", engines.getSearchEngineInfo(context, "bing").getSearchUri("a b&c=d"))
    }

    @Test
    fun anUnknownEngineNameFallsBackToTheDefault() {
        assertNull(engines.getSearchEngineInfo(context, "gone"))
        assertEquals("google", engines.createEngine(context, "gone").name)
    }
}
