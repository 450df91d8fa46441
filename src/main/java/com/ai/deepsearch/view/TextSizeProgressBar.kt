/*
 * Builds a slider that sets the minimum font size and hides itself after 3 s without a change.
 * Slider progress 0–14 maps to a size of progress + 6, saved under the key "min_font_size", with
 * progress 0 saved as 0. show makes it visible and starts a worker thread that polls every 100 ms.
 * Each progress change resets lastChangeTime to 0, which restarts the countdown. When 3 s pass
 * with no change, the worker sends a message to a main-looper handler, which hides the view and
 * calls the callback. The icon's side padding narrows as the size grows.
 */
package com.ai.deepsearch.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.DisplayUtils
import com.ai.deepsearch.settings.BrowserSettings

class TextSizeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    private lateinit var seekBar: SeekBar
    private lateinit var progressIcon: ImageView
    private var fontSizeProgress = 0
    private var progress = 0
    private var maxProgress = 14 // 默认总范围 0-14  

    /**
     * Written by both the UI thread and the polling thread; 0 means the countdown must restart.
     */
    private var lastChangeTime = 0L // 上一次字号变化时间  

    /**
     * Runs on the main looper, so the visibility change from the worker happens on the UI thread;
     * any message triggers the hide.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) {
        visibility = GONE
        onHidden?.invoke()
        true
    }
    private var onHidden: (() -> Unit)? = null

    /**
     * Shows the bar and starts the countdown that hides it (then calls onHidden) once the size has
     * not changed for 3 s.
     */
    fun show(onHidden: () -> Unit) {
        this.onHidden = onHidden
        visibility = VISIBLE
        lastChangeTime = 0L
        // Each call starts another polling thread.
        Thread(hideTask).start()
    }

    // 线程：字号 3 秒未变化后通过 handler 隐藏自身
    private val hideTask = Runnable {
        var finish = false
        while (!finish) {
            val currentTime = System.currentTimeMillis()
            // 计算时间间隔
            val duration = currentTime - lastChangeTime
            // The first poll after a reset stamps the current time, so the hide fires 3.0 to 3.1 s
            // after the last change.
            if (lastChangeTime == 0L) {
                lastChangeTime = currentTime
            } else if (duration > 3000) {
                finish = true
                val message = Message()
                handler.sendMessage(message)
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    init {
        initViews()
    }

    private fun initViews() {
        val view = inflate(context, R.layout.browser_progress_seekbar, this)
        progressIcon = view.findViewById(R.id.progress_icon)
        seekBar = view.findViewById(R.id.seekbar)

        maxProgress = 14

        // Example: a stored 18 gives progress 12; a stored value of 6 or less, including the
        // default 0, gives 0.
        var minFontSize =
            BrowserSettings.instance.getPreferences().getInt("min_font_size", 0)

        // 进度值 = 实际字号 - 6
        if (minFontSize > FONT_SIZE_OFFSET) {
            minFontSize -= FONT_SIZE_OFFSET
        } else {
            minFontSize = 0
        }

        // 设置监听器  
        seekBar.setOnSeekBarChangeListener(this)

        // 初始化 SeekBar 和字号  
        seekBar.max = maxProgress
        fontSizeProgress = minFontSize
        seekBar.progress = minFontSize
        setTextSize(fontSizeProgress)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        if (fromUser) {
            fontSizeProgress = progress
            val storedFontSize: Int
            // Example: progress 12 saves 18, and progress 0 saves 0, not 6, which loads back as 0.
            storedFontSize = if (progress != 0) {
                progress + FONT_SIZE_OFFSET
            } else {
                progress
            }
            BrowserSettings.instance.getPreferences().edit()
                .putInt("min_font_size", storedFontSize).apply()
            setTextSize(progress)
        }
        // Runs for every change, including changes made by code, so any change restarts the
        // countdown.
        lastChangeTime = 0L
    }



    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    private fun setTextSize(size: Int) {
        try {
            // Example: size 0 gives 20 / 2.5 = 8 dp of padding; size 14 gives 6 / 2.5 = 2.4,
            // truncated to 2 dp.
            val paddingDp: Int = ((MAX_ICON_SIZE - size) / 2.5f).toInt()
            val padding: Int = DisplayUtils.dpToPx(context, paddingDp)
            progressIcon.setPadding(padding, 0, padding, 0)
        } catch (ignored: Exception) {
        }
    }

    companion object {

        const val STATE_IDLE: Int = 0
        const val STATE_ACTIVE: Int = 1

        private const val FONT_SIZE_OFFSET = 6  // 字号偏移量  
        private const val DEFAULT_FONT_SIZE = 14
        private const val POLL_INTERVAL_MS = 100
        private const val MAX_ICON_SIZE = 20

    }
}
