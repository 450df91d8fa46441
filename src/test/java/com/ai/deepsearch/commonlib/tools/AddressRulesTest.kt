/*
 * Checks the plain text rules for typed input: when text counts as a search and when it counts as
 * an address, how the host is taken from an address, which local pages show an empty address, and
 * how single quotes are doubled for SQL literals.
 */
package com.ai.deepsearch.commonlib.tools

import com.ai.deepsearch.utils.SqlEscapeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressRulesTest {

    @Test
    fun typedTextIsASearchUnlessItIsAnAddress() {
        assertTrue(UrlUtils.isSearch("weather today"))
        assertTrue(UrlUtils.isSearch("weather"))
        // A space makes the text a search even when it has a scheme.
        assertTrue(UrlUtils.isSearch("https://example.com/a b"))
        assertFalse(UrlUtils.isSearch("www.example.com"))
        // Surrounding spaces do not count, and a dotted host with a path counts as an address.
        assertFalse(UrlUtils.isSearch(" example.com/path "))
        assertFalse(UrlUtils.isSearch("ftp://files"))
    }

    @Test
    fun hostOfAnAddress() {
        assertEquals("m.example.com", UrlUtils.getHost("https://m.example.com/a?b=c"))
        // Without a scheme, no host is found.
        assertNull(UrlUtils.getHost("example.com"))
    }

    @Test
    fun localPagesShowNoAddress() {
        // Internal page schemes map to an empty address, while web addresses pass through
        // unchanged.
        assertEquals("", BrowserUtils.hideLocalUrl("x-native://homepage"))
        assertEquals("", BrowserUtils.hideLocalUrl("fanqie://browser/hotsearch?"))
        assertEquals("https://example.com", BrowserUtils.hideLocalUrl("https://example.com"))
    }

    @Test
    fun keywordsAreEscapedForQuotedSql() {
        assertEquals("it''s", SqlEscapeUtils.encodeSql("it's"))
        assertEquals("plain", SqlEscapeUtils.encodeSql("plain"))
    }
}
