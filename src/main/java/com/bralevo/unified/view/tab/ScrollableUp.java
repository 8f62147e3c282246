/*
 * Implemented by content that can be told to scroll back up.
 */
package com.bralevo.unified.view.tab;

public interface ScrollableUp {
    void scrollUp();
}
