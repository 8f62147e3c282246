package com.bralevo.unified.accessibility;

/**
 * Interface for objects capable of setting the accessibility focus.
 */
public interface AccessibilityFocuser {

    /**
     * Moves accessibility focus to the first element of the screen.
     */
    void setFocusOnTopElement();
}
