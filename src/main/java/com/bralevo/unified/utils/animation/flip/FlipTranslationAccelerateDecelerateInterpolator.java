/*
 * Replaces the platform accelerate-decelerate interpolator's curve with its own cosine expression.
 */
package com.bralevo.unified.utils.animation.flip;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FlipTranslationAccelerateDecelerateInterpolator extends AccelerateDecelerateInterpolator {

    public static final int $stable = 8;

    public FlipTranslationAccelerateDecelerateInterpolator() {
    }

    @Override
    // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        // The 4/7 and 7/4 factors cancel, which leaves cos(π·input + π)/2 + 0.5. An input of 0
        // gives 0, 0.5 gives 0.5 and 1 gives 1, so the curve is slow at both ends and fastest in
        // the middle.
        return ((float) (Math.cos(((3.141592653589793d * input) * 4.0d) / 7.0d * 7.0d / 4.0d + 3.141592653589793d) / 2.0d)) + 0.5f;
    }

    // The argument is ignored
    public FlipTranslationAccelerateDecelerateInterpolator(int unused) {
    }
}
