/*
 * Inflates the arrow layout straight into this frame, so its views become this view's children;
 * the class adds nothing else to how it behaves.
 */
package com.ai.deepsearch.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.BrowserBottomArrowBinding;

/**
 * The up and down arrows over the page.
 */
public class BrowserBottomArrow extends FrameLayout {

    public BrowserBottomArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrowserBottomArrowBinding.inflate(LayoutInflater.from(context), this);
    }
}
