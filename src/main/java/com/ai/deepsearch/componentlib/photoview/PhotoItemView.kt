/*
 * Shows one photo in a FrameLayout, with an animated placeholder while it loads and an error view
 * if loading fails. bindPhoto clears the old image and cancels any earlier collection job. It then
 * loads through the activity-scoped PhotoItemViewModel and collects that URL's state from its map.
 * When the context is not a FragmentActivity, it loads straight through GlideLoader instead. Both
 * paths end in applyState, which hides the placeholder and shows or hides the error view.
 */
package com.ai.deepsearch.componentlib.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PhotoItemBinding
import com.ai.deepsearch.R
import com.ai.deepsearch.ui.media.PhotoInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, since the third argument is true.
     */
    private val binding by lazy {
        PhotoItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Job from the view-model path, kept so that a rebind can stop observing the previous URL
     * before starting a new one.
     */
    private var loadJob: Job? = null

    fun bindPhoto(photoInfo: PhotoInfo, listener: View.OnClickListener?) {
        binding.photoView.setOnClickListener(listener)

        // Clears the previous photo first so a rebound view does not show it while the new one
        // loads.
        binding.photoView.setImageResource(0)
        binding.photoView.background = null
        binding.photoView.setImageDrawable(null)

        loadJob?.cancel()

        val fragmentActivity = context as? FragmentActivity
        if (fragmentActivity == null) {
            loadWithGlideOnly(photoInfo)
        } else {
            loadWithViewModel(fragmentActivity, photoInfo)
        }
    }

    private fun loadWithViewModel(
        activity: FragmentActivity,
        photoInfo: PhotoInfo
    ) {
        showLoadingPlaceholder()

        // The ViewModel is scoped to the activity, so every PhotoItemView in the same activity
        // shares one URL-keyed state map.
        val vm = ViewModelProvider(activity)
            .get(PhotoItemViewModel::class.java)

        vm.loadImage(
            activity,
            photoInfo,
            binding.photoView
        )

        // Tied to the activity lifecycle rather than the view's, so it runs until the next bind
        // cancels it or the activity is destroyed.
        loadJob = activity.lifecycleScope.launch {
            // Picks this URL's entry. distinctUntilChanged skips map updates that only touch other
            // URLs, and a null entry is ignored.
            vm.loadStates
                .map { it[photoInfo.imageUrl] }
                .distinctUntilChanged()
                .collect { state ->
                    state?.let { applyState(it) }
                }
        }
    }

    private fun loadWithGlideOnly(
        photoInfo: PhotoInfo
    ) {
        showLoadingPlaceholder()

        GlideLoader.load(
            context,
            photoInfo.imageUrl,
            binding.photoView
        ) { state ->
            applyState(state)
        }
    }

    private fun showLoadingPlaceholder() {
        binding.loadingView.visibility = VISIBLE
        binding.loadingView.setImageDrawable(
            context.getDrawable(R.drawable.browser_app_small_icon)
        )
        binding.errorView.visibility = GONE

        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.browser_video_loading_progress_black
        )
        binding.loadingView.startAnimation(animation)
    }

    private fun applyState(
        state: LoadState
    ) {
        when (state) {
            // Nothing to do, since showLoadingPlaceholder already set up the loading UI.
            LoadState.Loading -> Unit
            LoadState.Success -> {
                binding.errorView.visibility = GONE
                binding.loadingView.setImageResource(0)
                binding.loadingView.background = null
                binding.loadingView.setImageDrawable(null)
                binding.loadingView.visibility = GONE
                binding.loadingView.clearAnimation()
            }

            LoadState.Error -> {
                binding.loadingView.setImageResource(0)
                binding.loadingView.background = null
                binding.loadingView.setImageDrawable(null)
                binding.loadingView.visibility = GONE
                binding.loadingView.clearAnimation()
                binding.errorView.visibility = VISIBLE

            }
        }
    }

}
