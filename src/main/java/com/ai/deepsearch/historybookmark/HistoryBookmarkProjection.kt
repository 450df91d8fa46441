package com.ai.deepsearch.historybookmark

/**
 * Columns read from BrowserProvider2.HistoryContract: 0 _id, 1 date, 2 title, 3 url, 4 favicon,
 * 5 visits.
 */
class HistoryBookmarkProjection {
    companion object {
        /**
         * HistoryPage reads these by index, so reorder both together.
         */
        fun getProjection(): Array<String> =
            arrayOf("_id", "date", "title", "url", "favicon", "visits")
    }
}
