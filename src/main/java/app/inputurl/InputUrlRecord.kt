/*
 * Saves a typed input word with the page it opened as an InputUrlEntity row, and later attaches an
 * image URL to that row. Bits in flags mark which writes are pending. recordInput either updates
 * the count of a row already stored for the word, or inserts a row and keeps its rowId.
 * recordImageUrl writes only when rowId is set, so it should follow recordInput.
 */
package app.inputurl

import android.content.ContentValues
import android.text.TextUtils
import com.ai.deepsearch.data.InputUrlEntity
import com.ai.deepsearch.settings.BrowserSettings
import com.ai.deepsearch.database.DatabaseHelper
import com.ai.deepsearch.database.SqlQueries

class InputUrlRecord(flag: Int) {
    var flags: Int
    var rowId = -1L
    private var inputWord: String? = null

    /**
     * Both bits are set here: 0x01 or 0x02 = 0x03.
     */
    constructor(inputWord: String?) : this(FLAG_IMAGE_PENDING or FLAG_INPUT_PENDING) {
        this.inputWord = inputWord
    }

    init {
        this.flags = flag
    }

    fun recordInput(url: String?, imageUrl: String?, title: String?) {
        // With no input word, or with isLoadNoFooter set, nothing is written and flags stay as
        // they are.
        if (TextUtils.isEmpty(inputWord)) {
            return
        }
        if (BrowserSettings.isLoadNoFooter) {
            return
        }
        if (flags and FLAG_INPUT_PENDING == FLAG_INPUT_PENDING) {
            DatabaseHelper.getInstance().rawQuery(
                SqlQueries.INPUT_URL_CHECK,
                arrayOf(inputWord))?.use {
                var id = -1L
                var count = -1L
                // Column 0 is read as the row id and column 1 as the count; with no row both stay
                // -1, which leads to the insert branch.
                if (it.moveToFirst()) {
                    id = it.getLong(0)
                    count = it.getLong(1)
                }
                val currentTime = System.currentTimeMillis()
                if (id > 0) {
                    val contentValues = ContentValues()
                    contentValues.put("count", count + 1)
                    contentValues.put("modifiedTime", currentTime)
                    DatabaseHelper.getInstance().update(
                        InputUrlEntity::class.java,
                        contentValues,
                        id
                    )
                } else {
                    val entity = InputUrlEntity()
                    entity.url = url
                    entity.title = title
                    entity.inputWord = inputWord
                    entity.count = 0
                    entity.inputTime = currentTime
                    entity.modifiedTime = currentTime
                    rowId = DatabaseHelper.getInstance().insert(entity)
                    // Only the insert clears the input bit (0x03 becomes 0x02), so the update
                    // branch can run again on a later call.
                    flags = flags and (FLAG_INPUT_PENDING.inv())
                }
            }
        }
    }

    fun recordImageUrl(url: String?) {
        if (flags and FLAG_IMAGE_PENDING == FLAG_IMAGE_PENDING) {
            if (rowId != -1L) {
                val values = ContentValues()
                values.put("imageurl", url)
                DatabaseHelper.getInstance().update(
                    InputUrlEntity::class.java,
                    values,
                    rowId
                )
            }
            flags = flags and (FLAG_IMAGE_PENDING.inv())
        }
    }

    companion object {
        const val FLAG_INPUT_PENDING = 0x01
        const val FLAG_IMAGE_PENDING = 0x02
    }
}
