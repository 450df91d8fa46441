/*
 * Lets the user set web text zoom and minimum font size with two seek bars and previews both on a
 * WebView. Each bar change writes its setting at once. showValues then reads both values back from
 * BrowserSettings and applies them to the labels and the preview, so the preview shows what was
 * stored.
 */
package com.ai.deepsearch.settings

import android.os.Bundle
import android.widget.SeekBar
import app.binding.FontSizeSettingsBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.ActionBarActivity

/**
 * Text zoom and minimum font size of web pages, with a preview that takes both at once.
 */
class BrowserFontSizeActivity : ActionBarActivity(), SeekBar.OnSeekBarChangeListener {
    companion object {
        /** Text zoom from 50 % to 200 % in steps of TEXT_ZOOM_STEP. */
        private const val MAX_RAW_TEXT_ZOOM = 40
        private const val MAX_RAW_MIN_FONT = 20
    }

    private lateinit var binding: FontSizeSettingsBinding
    private val settings = BrowserSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontSizeSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_font_size))
        binding.sbFontsizeTextZoom.max = MAX_RAW_TEXT_ZOOM
        // The bar starts at the saved text_zoom preference read as a raw bar position, or at
        // TEXT_ZOOM_BASE when nothing was saved.
        binding.sbFontsizeTextZoom.progress = settings.getPreferences()
            .getInt("text_zoom", BrowserSettings.TEXT_ZOOM_BASE)
        binding.sbFontsizeMinFont.max = MAX_RAW_MIN_FONT
        binding.sbFontsizeMinFont.progress = settings.getPreferences().getInt("min_font_size", 0)
        // Listeners are attached after the initial progress is set, so loading the saved values
        // does not write them back.
        binding.sbFontsizeTextZoom.setOnSeekBarChangeListener(this)
        binding.sbFontsizeMinFont.setOnSeekBarChangeListener(this)
        showValues()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar === binding.sbFontsizeTextZoom) {
            // Turns the bar position into a percent: 100 plus the steps from TEXT_ZOOM_BASE times
            // TEXT_ZOOM_STEP, so the base position gives 100 % and one step above gives 100 +
            // TEXT_ZOOM_STEP.
            settings.setTextZoom(100 + (progress - BrowserSettings.TEXT_ZOOM_BASE) * BrowserSettings.TEXT_ZOOM_STEP)
        } else {
            settings.getPreferences().edit().putInt("min_font_size", progress).apply()
        }
        showValues()
    }

    private fun showValues() {
        val textZoom = settings.textZoom
        val minFontSize = settings.getMinFontSize()
        binding.tvFontsizeTextZoomProgress.text = "$textZoom%"
        binding.tvFontsizeMinFontProgress.text = minFontSize.toString()
        binding.wvFontsizePreview.settings.textZoom = textZoom
        binding.wvFontsizePreview.settings.minimumFontSize = minFontSize
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        setPageTitle(getString(R.string.pref_font_size))
    }

}
