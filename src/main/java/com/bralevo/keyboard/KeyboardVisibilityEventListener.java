package com.bralevo.keyboard;

/**
 * Callback fired when the soft keyboard shows or hides.
 */
public interface KeyboardVisibilityEventListener {
    // isVisible = true - keyboard is visible
    void onVisibilityChanged(boolean isVisible);
}
