package com.ai.deepsearch.ui.widget;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener for those who only want the end.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Empty like the others; subclasses override this one alone.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
