/*
 * Groups stateless view helpers: hiding a whole view tree through alpha, a short rotation shake,
 * and per-channel ARGB color interpolation.
 */
package com.ai.deepsearch.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;

import com.ai.deepsearch.commonlib.tools.DisplayUtils;

public class ViewEffects {
    private static final float ZERO_ALPHA = 0.0F;

    private static final int BYTE_MASK = 0xff;
    private static final int SHIFT_24 = 24;
    private static final int SHIFT_16 = 16;
    private static final int SHIFT_8 = 8;
    private static final int SHIFT_4 = 4;

    public static void setChildAlpha(ViewGroup viewGroup) {
        // The group itself, each nested group through recursion and each leaf end at alpha 0;
        // nothing here restores it.
        viewGroup.setAlpha(ZERO_ALPHA);
        final int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            final View childAt = viewGroup.getChildAt(index);
            if (childAt instanceof ViewGroup) {
                setChildAlpha((ViewGroup) childAt);
            } else {
                childAt.setAlpha(ZERO_ALPHA);
            }
        }
    }

    /**
     * Shakes the view with a short back-and-forth rotation around a pivot near its top-left.
     */
    public static void startShakeAndRotateAnimation(final View view) {
        // The pivot is converted from dp, so the shake turns around the same physical point on any
        // screen density.
        view.setPivotX(DisplayUtils.dpToPx(view.getContext(), 10f));
        view.setPivotY(DisplayUtils.dpToPx(view.getContext(), 35f));

        final float[] values = new float[]{0f, -3f, 3f, 0f};
        final String propertyName = "rotation";
        final ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, propertyName, values);
        rotationAnim.setRepeatCount(1);
        rotationAnim.setDuration(500);
        // A repeat count of 1 plays the animation twice, about 1000 ms in all, and
        // CycleInterpolator(1) shapes each play as one sine cycle over the keyframes.
        rotationAnim.setInterpolator(new CycleInterpolator(1));
        rotationAnim.start();
    }

    /**
     * Each channel moves linearly from start to end, with the product truncated toward zero; ratio
     * 0.5 from 0xFF000000 to 0xFFFFFFFF gives alpha 255 and 127 for R, G and B, that is
     * 0xFF7F7F7F.
     */
    public static int blendColors(float ratio, int startColor, int endColor) {
        // The shift is arithmetic, but masking with 0xff keeps only the byte, so a set sign bit in
        // alpha does not leak in.
        final int newA = ((startColor >> SHIFT_24) & BYTE_MASK) + (int) (ratio *
                (((endColor >> SHIFT_24) & BYTE_MASK) - ((startColor >> SHIFT_24) & BYTE_MASK)));
        final int newR = ((startColor >> SHIFT_16) & BYTE_MASK) + (int) (ratio *
                (((endColor >> SHIFT_16) & BYTE_MASK) - ((startColor >> SHIFT_16) & BYTE_MASK)));
        final int newG = ((startColor >> SHIFT_8) & BYTE_MASK) + (int) (ratio *
                (((endColor >> SHIFT_8) & BYTE_MASK) - ((startColor >> SHIFT_8) & BYTE_MASK)));
        final int newB = (startColor & BYTE_MASK) + (int) (ratio * ((endColor & BYTE_MASK) - (startColor & BYTE_MASK)));
        // Channels stay within 0 to 255 only for a ratio in 0 to 1, because nothing clamps them
        // before they are packed.
        return (newA << SHIFT_24) | (newR << SHIFT_16) | (newG << SHIFT_8) | newB;
    }
}
