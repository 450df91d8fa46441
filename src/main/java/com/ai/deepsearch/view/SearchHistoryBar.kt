package com.ai.deepsearch.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.SearchHistoryBarBinding

/**
 * The search field over a list of bookmarks or history: what is typed goes to the listener as it
 * changes, and the clear icon empties it.
 */
class SearchHistoryBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = SearchHistoryBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call adds another text watcher, so call it once; earlier listeners keep receiving text.
     */
    fun setOnSearchListener(listener: (String) -> Unit) {
        binding.searchText.isFocusableInTouchMode = true
        binding.clearIcon.setOnClickListener { binding.searchText.setText("") }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The clear icon hides whenever the field is empty, including after it has cleared
                // the field itself.
                binding.clearIcon.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                // The listener gets trimmed text, so input of spaces alone arrives as an empty
                // string.
                listener(s.toString().trim())
            }
        })
    }
}
