/*
 * Shows the update prompt as a dialog built from a view binding. onCreate sets the texts and wires
 * the buttons. Both the update button and the store group call update, which opens the store page
 * and then closes the dialog.
 */
package com.ai.deepsearch.ui.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.binding.UpdateDialogBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.utils.AppUtils

/**
 * Tells that a newer version is out: update opens the app's store page, later closes.
 */
class UpdateDialog(context: Context) : Dialog(context) {
    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate sets them as
     * content.
     */
    private val binding = UpdateDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvUpdateTitle.setText(R.string.update_title)
        binding.tvUpdateContent1.setText(R.string.update_content1)
        binding.tvUpdateContent2.setText(R.string.update_content2)
        binding.tvUpdateContent3.setText(R.string.update_content3)
        binding.btnUpdatePositive.setText(R.string.update_at_once)
        binding.btnUpdateNegative.setText(R.string.update_later)
        binding.btnUpdatePositive.setOnClickListener { update() }
        binding.groupUpdateGooglePlay.setOnClickListener { update() }
        binding.btnUpdateNegative.setOnClickListener { dismiss() }
    }

    /**
     * Dismisses after opening the store page; openAppMark falls back to the web page when no store
     * app handles the link.
     */
    private fun update() {
        AppUtils.openAppMark(context)
        dismiss()
    }
}
