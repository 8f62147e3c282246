package com.bralevo.unified.commons.accessibility;

import android.view.View;

/**
 * {@code Interface} is used to determine how content for Android UI view and assistive technology
 * of view changes. Add it to all Kotlin {@code Fragment} that requires to change content
 * visibility for UI accessibility.
 */
public interface AccessibilityFragment {
    /**
     * @return the assistive technology view status of dialog
     * if it is visible for the user. Default state is {@link View#IMPORTANT_FOR_ACCESSIBILITY_AUTO}
     */
    default int getVisibleViewAccessibility() {
        // Auto lets the system decide whether this view is reported to accessibility services
        // while the dialog is shown.
        return View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
    }

    /**
     * @return the assistive technology view status of dialog
     * if it is invisible for the user. Default state is {@link View#IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS}
     */
    default int getInvisibleViewAccessibility() {
        // Hiding descendants keeps views behind an invisible dialog out of the accessibility tree,
        // so screen readers skip them.
        return View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    }
}
