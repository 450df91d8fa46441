package com.ai.deepsearch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.ConsoleMessage
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * The JavaScript console's list: the page's console messages, oldest first.
 */
class BrowserErrorConsoleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ListView(context, attrs, defStyleAttr) {
    /**
     * add() appends and notifies the list, so new messages go to the bottom.
     */
    private val messages = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)

    init {
        adapter = messages
    }

    /** Adds a message as "LEVEL source:line message". */
    fun addErrorMessage(message: ConsoleMessage) {
        // One row per call; the list only grows.
        messages.add("${message.messageLevel()} ${message.sourceId()}:${message.lineNumber()} ${message.message()}")
    }
}
