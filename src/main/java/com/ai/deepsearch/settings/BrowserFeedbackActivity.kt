/*
 * Shows a feedback form with a text box, an email field, a small image grid and a submit button,
 * and sends the text and email on submit. onCreate calls initViews, which binds the views,
 * attaches the listeners and text watchers, and restores a saved draft. While the user types, the
 * watchers restyle the submit button and show a remaining-character banner. Submitting goes
 * through sendFeedback, which checks a 60 second throttle, a six-character minimum and a non-empty
 * email. It then either saves a Feedback object through Bmob or takes a local path; both record
 * "browser_feedback_time", which the throttle reads. The image grid is driven by imageItems, whose
 * last entry is always the add button.
 */
package com.ai.deepsearch.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.ai.deepsearch.BrowserApplication
import com.ai.deepsearch.R
import com.ai.deepsearch.analytics.AnalyticsManager
import com.ai.deepsearch.commonlib.data.Feedback
import com.ai.deepsearch.commonlib.tools.SharedPreferencesUtils
import com.ai.deepsearch.ui.ActionBarActivity
import com.ai.deepsearch.ui.adapter.ImageGridAdapter
import com.ai.deepsearch.utils.ColorUtils
import com.ai.deepsearch.utils.ImageUtils
import com.ai.deepsearch.utils.KeyboardUtils
import com.ai.deepsearch.utils.ToastUtils
import com.ai.deepsearch.view.LoadingDialog
import com.ai.deepsearch.view.StateScaleButton

/**
 * The activity is its own listener for four things: clicks on the inputs, submit button and
 * contact row; add and close actions from the image grid; and touches on the feedback input.
 */
class BrowserFeedbackActivity : ActionBarActivity(), View.OnClickListener,
    ImageGridAdapter.OnImageActionListener, OnTouchListener {

    private var feedbackContentInput: EditText? = null
    private var emailInput: EditText? = null
    private var imagePickerLayout: LinearLayout? = null
    private var loadingDialog: LoadingDialog? = null
    private var contactUsLayout: RelativeLayout? = null
    private var textCountView: TextView? = null
    private var imageCountView: TextView? = null
    /**
     * Set to the URI from the most recent pick result, even when its bitmap fails to load.
     */
    private var selectedImageUri: Uri? = null
    private var imageAdapter: ImageGridAdapter? = null
    /**
     * This is the grid's model. After initViews it holds one TYPE_ADD entry, and each picked image
     * is inserted just before that entry. So the number of images is always size minus one.
     */
    private var imageItems: MutableList<ImageGridAdapter.ImageItem> = mutableListOf()
    private var submitButton: StateScaleButton? = null

    /**
     * Once the field has any text, this watcher restores the normal background, undoing the error
     * background that sendFeedback sets when the email is empty.
     */
    private fun createEmailTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit
        //EmailInput
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null && editable.isNotEmpty()) {
                emailInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_bg)
            }
        }
    }

    private fun createFeedbackTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit

        //feedback Input
        override fun afterTextChanged(editable: Editable?) {
            // The length here counts the raw text, but sendFeedback checks the trimmed text. Six
            // spaces followed by "a" gives 7 here and shows the enabled style, yet it trims to 1
            // and is rejected on submit.
            val contentLength = editable?.length ?: 0
            var disabledTextColor = Color.parseColor("#AEB3C4")
            val enabledTextColor = Color.parseColor("#FFFFFF")
            val feedback = submitButton
            if (feedback != null) {
                // The button is only restyled here and never disabled, so sendFeedback has to
                // repeat the six-character check.
                if (contentLength < 6) {
                    feedback.setBackgroundResource(R.drawable.browser_main_statescalebtn_default_disable_shape)
                    feedback.setTextColor(disabledTextColor)
                } else {
                    feedbackContentInput?.setBackgroundResource(R.drawable.browser_feedback_edit_text_bg)
                    feedback.setBackgroundResource(R.drawable.browser_main_statescalebtn_default_press_shape)
                    feedback.setTextColor(enabledTextColor)
                }
            }
            val countView = textCountView
            if (countView != null) {
                // For example, 799 characters hides the banner, 800 shows 200 remaining on the
                // first color, and 1000 or more shows 0 on the second color. Text is not cut off
                // at MAX_CONTENT_LENGTH here.
                when {
                    contentLength < WARN_CONTENT_LENGTH -> {
                        countView.setVisibility(View.GONE)
                    }

                    contentLength in WARN_CONTENT_LENGTH until MAX_CONTENT_LENGTH -> {
                        countView.setVisibility(View.VISIBLE)
                        countView.setText(
                            getString(
                                R.string.text_count_can_input,
                                MAX_CONTENT_LENGTH - contentLength
                            )
                        )
                        countView.setBackgroundColor(ColorUtils.getColor(R.color.count_limit_toast_color_1))
                    }

                    else -> {
                        countView.setVisibility(View.VISIBLE)
                        countView.setText(
                            getString(
                                R.string.text_count_can_input, 0
                            )
                        )
                        countView.setBackgroundColor(ColorUtils.getColor(R.color.count_limit_toast_color_2))
                    }
                }
            }
        }
    }

    private fun initViews() {
        feedbackContentInput = findViewById(R.id.feedback_content)
        imagePickerLayout = findViewById(R.id.choose_pic)
        emailInput = findViewById(R.id.email)
        contactUsLayout = findViewById(R.id.contact_us_on_facebook)
        textCountView = findViewById(R.id.text_count_can_input)
        imageCountView = findViewById(R.id.image_count)
        submitButton = findViewById(R.id.feedback_submit_bt)
        // The button starts in the disabled style, which matches empty content. If a draft is
        // restored below, setText fires the watcher and it restyles the button for that text.
        submitButton?.let { submitButtonLocal ->
            submitButtonLocal.setOnClickListener(this)
            submitButtonLocal.setBackgroundResource(R.drawable.browser_main_statescalebtn_default_disable_shape)
            submitButtonLocal.setTextColor(Color.parseColor("#AEB3C4"))
        }
        if (feedbackContentInput != null) {
            feedbackContentInput?.setOnClickListener(this)
            feedbackContentInput?.setOnTouchListener(this)
            feedbackContentInput?.addTextChangedListener(createFeedbackTextWatcher())
        }
        if (emailInput != null) {
            emailInput?.setOnClickListener(this)
            emailInput?.addTextChangedListener(createEmailTextWatcher())
        }
        if (contactUsLayout != null) {
            contactUsLayout?.setOnClickListener(this)
        }
        val textCountCanInput = textCountView
        if (textCountCanInput != null) {
            textCountCanInput.setText(
                getString(
                    R.string.text_count_can_input,
                    MAX_CONTENT_LENGTH
                )
            )
        }
        loadingDialog = LoadingDialog(this)
        val defaultValue = ""
        // The as? cast gives null if the stored value is not a String. An empty string is treated
        // the same as no draft.
        val feedbackContent =
            SharedPreferencesUtils.get("feedback_content", defaultValue) as? String
        var feedbackStr: String? = null
        if (feedbackContent != null) {
            feedbackStr = if (feedbackContent.length > 0) feedbackContent else null
        }
        if (feedbackStr != null) {
            feedbackContentInput?.setText(feedbackStr)
        }

        // The grid is set up only if the choose_pic layout is found; otherwise imageAdapter stays
        // null.
        val picker = imagePickerLayout
        if (picker != null) {
            imageAdapter = ImageGridAdapter(picker, this)
            // The list always starts with the "choose picture" entry
            imageItems = mutableListOf(ImageGridAdapter.ImageItem(ImageGridAdapter.TYPE_ADD, null))
            imageAdapter?.let {
                it.setImages(imageItems)
            }
        }
    }

    /**
     * The analytics event logs the email under the key "phone", and the email is also stored
     * through setPhone. The map is sent as its toString form.
     */
    private fun postFeedback(email: String?, content: String?) {
        AnalyticsManager.trackElementClick(
            "settings_feedback_submit",
            mapOf("phone" to (email ?: ""), "content" to (content ?: "")).toString()
        )
        val feedback = Feedback()
        feedback.setContent(content)
        feedback.setPhone(email)
        // The send time is recorded only when the save succeeds, so a failed save does not start
        // the 60 second throttle.
        feedback.save(object : SaveListener<String>() {
            override fun done(objectId: String?, e: BmobException?) {
                // The save callback is posted to the main looper because everything it does
                // touches views and shows toasts.
                Handler(Looper.getMainLooper()).post {
                    if (e == null) {
                        SharedPreferencesUtils.put(
                            "browser_feedback_time",
                            System.currentTimeMillis()
                        )
                    }
                    // The button is re-enabled on both success and failure, so the user can try
                    // again after an error.
                    submitButton?.setEnabled(true)
                    if (e == null) {
                        feedbackContentInput?.context?.resources?.getString(R.string.byfrost_suggestion)
                            ?.let { ToastUtils.showCenterofScreen(it) }
                    } else {
                        e.message?.let { ToastUtils.showCenterofScreen(it) }
                    }
                    loadingDialog?.hide()
                }
            }
        })
    }

    private fun selectPicFromFile() {
        val intent = Intent()
        intent.setType("image/*")
        intent.setAction("android.intent.action.GET_CONTENT")
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.upload_image)
            ),
            REQUEST_CODE_PICK_IMAGE
        )
    }

    private fun sendFeedback(view: View) {
        val defaultValue: Long = 0
        // The as? Long falls back to 0 if nothing is stored or the stored type differs, so the
        // first send always passes. For example, a last send at 1,000,000 ms and now at 1,030,000
        // ms gives 30,000, which is under 60,000, so the send is blocked.
        val lastSendTime = SharedPreferencesUtils.get("browser_feedback_time", defaultValue) as? Long ?: defaultValue
        val now = System.currentTimeMillis()
        val frequent = now - lastSendTime < 60 * 1000
        if (frequent) {
            view.context.resources.getString(R.string.byfrost_suggestion_time)
                ?.let { ToastUtils.showCenterofScreen(it) }
            return
        }
        // The checks run in order (throttle, content, email), and each one returns early, so only
        // the first failure is shown.
        val inputContent = feedbackContentInput?.text?.toString()?.trim() ?: ""
        if (inputContent.length < 6) {
            feedbackContentInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_error_bg)
            ToastUtils.show(this, R.string.please_input_over_six)
            return
        }
        // The email is only checked for being non-empty; its format is not checked. The else
        // branch resets the content field's background, while the email field's background is
        // reset by its own watcher.
        val email = emailInput?.text?.toString()?.trim() ?: ""
        if (email.isEmpty()) {
            emailInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_error_bg)
            ToastUtils.show(this, R.string.please_leave_your_email)
            return
        } else {
            feedbackContentInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_bg)
        }
        // The button is disabled before dispatching so a second tap cannot send twice. The dismiss
        // listener enables it again whenever the dialog is dismissed.
        loadingDialog?.setOnDismissListener { view.setEnabled(true) }
        loadingDialog?.show()
        view.setEnabled(false)
        KeyboardUtils.hideKeyboard(this)
        // If privacy has been accepted, the feedback is saved over the network; otherwise the
        // local path runs. An exception thrown while starting either path shows the same
        // byfrost_suggestion string that a successful save shows.
        try {
            if (BrowserApplication.getInstance().isPrivacyAccepted()) {
                postFeedback(email, inputContent)
            } else {
                sendFeedbackViaGmail(email, inputContent)
            }
        } catch (e: Exception) {
            ToastUtils.showCenterofScreen(
                feedbackContentInput?.context?.resources?.getString(R.string.byfrost_suggestion)
                    ?: ""
            )
        }
    }

    private fun sendFeedbackViaGmail(email: String?, content: String?) {
        // Clearing the content text fires the feedback watcher, which puts the button back in its
        // disabled style and hides the banner.
        submitButton?.setEnabled(true)
        emailInput?.setText("")
        feedbackContentInput?.setText("")
        // After 1000 ms this records the send time, which starts the 60 second throttle, then
        // hides the dialog and shows the byfrost_suggestion toast. The callback is posted on the
        // input view.
        feedbackContentInput?.postDelayed({
            SharedPreferencesUtils.put(
                "browser_feedback_time",
                System.currentTimeMillis()
            )
            loadingDialog?.hide()
            ToastUtils.showCenterofScreen(
                feedbackContentInput?.context?.resources?.getString(R.string.byfrost_suggestion)
                    ?: ""
            )
        }, 1000)
    }

    override fun finish() {
        super.finish()
        // This slide-out matches the slide-in used in start.
        overridePendingTransition(0, R.anim.browser_slide_out_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; a non-null data Intent is treated as a pick.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            val uri = data.getData()
            selectedImageUri = uri
            var photo: Bitmap? = null
            if (uri != null) {
                photo = ImageUtils.loadBitmap(this, uri)
            }
            if (photo != null) {
                // count is read before the insert, and the list includes the add entry, so it
                // equals the image count after the insert. For example, [add] gives count 1, the
                // list becomes [image, add], and the label shows 1 of 3.
                val count = imageItems.size
                val item = ImageGridAdapter.ImageItem(ImageGridAdapter.TYPE_IMAGE, photo)
                imageItems.add(imageItems.size - 1, item)
                imageAdapter?.setImages(imageItems)
                imageCountView?.setVisibility(View.VISIBLE)
                if (imageCountView != null) {
                    imageCountView?.setText(
                        getString(
                            R.string.image_count,
                            count,
                            MAX_IMAGE_COUNT
                        )
                    )
                }
            } else {
                ToastUtils.show(this, R.string.get_photo_failure)
            }
        }
    }

    override fun onChooseClick() {
        // Picking is allowed while the list size is at most 3. Two images plus the add entry give
        // size 3, so a third image can be added; at three images the size is 4 and the picker is
        // not opened.
        if (imageItems.size <= MAX_IMAGE_COUNT) {
            selectPicFromFile()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Tapping an input clears any error background on it.
            R.id.email -> emailInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_bg)
            R.id.feedback_content -> feedbackContentInput?.setBackgroundResource(R.drawable.browser_shape_feedback_input_bg)
            R.id.feedback_submit_bt -> sendFeedback(view)
            // group_actionbar_left acts as back.
            R.id.group_actionbar_left -> {
                onBackPressed()
                return
            }
            else -> return
        }
    }

    override fun onCloseClick(image: ImageGridAdapter.ImageItem) {
        // After the removal, a list that holds only the add entry hides the counter; otherwise the
        // counter shows size minus one.
        if (imageItems.size <= MAX_IMAGE_COUNT + 1) {
            imageItems.remove(image)
            imageAdapter?.setImages(imageItems)
            if (imageCountView != null) {
                if (imageItems.size == 1) {
                    imageCountView?.setVisibility(View.GONE)
                } else {
                    imageCountView?.setText(
                        getString(
                            R.string.image_count,
                            imageItems.size - 1,
                            MAX_IMAGE_COUNT
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because initViews looks up every view by id.
        setContentView(R.layout.browser_setting_feedback)
        setBrowserActionBar(this)
        setPageTitle(getString(R.string.pref_feedback))
        initViews()
    }

    override fun onDestroy() {
        // The keyboard is hidden while the window still exists, before super tears it down.
        KeyboardUtils.hideKeyboard(this)
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Hiding the dialog here does not cancel a save in progress; its callback still runs later
        // and touches the views.
        loadingDialog?.hide()
    }

    override fun onResume() {
        super.onResume()
        val win = getWindow()
        // The fullscreen flag is set again on every resume, depending on
        // BrowserSettings.isFeatureAvailable.
        if (!BrowserSettings.isFeatureAvailable()) {
            if (win != null) {
                win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else if (win != null) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    //处理scrollview与feedback_content滑动冲突，用户在feedback_content上滑动时，不触发scrollview的滑动动作。
    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        // The parent is barred from intercepting from the first event, so scrolling inside the
        // input does not scroll the page. Interception is allowed again when the finger lifts.
        view.parent?.requestDisallowInterceptTouchEvent(true)
        val action = motionEvent.action
        // ACTION_MASK removes the pointer-index bits, so ACTION_UP is still recognized during
        // multi-touch.
        if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the EditText handle the event as usual, so scrolling and cursor
        // placement still work.
        return false
    }

    override fun setCurrentLanguage() {
        super.setCurrentLanguage()
        // The title is set again so it picks up the newly chosen language.
        setPageTitle(getString(R.string.pref_feedback))
    }


    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 1
        /**
         * MAX_IMAGE_COUNT is used both in the label text and in the limits in onChooseClick and
         * onCloseClick.
         */
        private const val MAX_IMAGE_COUNT = 3
        private const val MAX_CONTENT_LENGTH = 1000
        /**
         * The banner appears from WARN_CONTENT_LENGTH up to MAX_CONTENT_LENGTH, and after that it
         * shows zero remaining.
         */
        private const val WARN_CONTENT_LENGTH = 800

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BrowserFeedbackActivity::class.java))
            // The caller's transition is overridden so the screen slides in from the right,
            // matching finish.
            activity.overridePendingTransition(R.anim.browser_slide_in_right, 0)
        }

    }

    /**
     * This name identifies the page in analytics page-view events.
     */
    override fun getAnalyticsPageName(): String? = "settings_feedback_page_view"
}
