/*
 * Keeps the view at IMPORTANT_FOR_ACCESSIBILITY_AUTO even when hidden, so assistive technology
 * still reaches its descendants.
 */
package com.bralevo.unified.commons.accessibility;

import android.view.View;

public interface FullAccessibilityFragment extends AccessibilityFragment {
    @Override
    default int getInvisibleViewAccessibility() {
        return View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
    }
}
