package com.ai.deepsearch.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard show/hide.
 */
public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view not in a window has no token and nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        hideKeyboard(getTargetView(activity));
    }

    /**
     * Shows the keyboard for the focused view, or for the window when nothing has focus.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made by the user directly, so the system may hide
        // the keyboard again by itself.
        imm.showSoftInput(getTargetView(activity), InputMethodManager.SHOW_IMPLICIT);
    }

    private static View getTargetView(Activity activity) {
        View view = activity.getCurrentFocus();
        // The decor view is the fallback, so there is always a target.
        return view != null ? view : activity.getWindow().getDecorView();
    }
}
