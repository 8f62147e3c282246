/*
 * Declares operations that take no arguments for setting up, cancelling and forcing upward
 * scrolling of content.
 */
package com.bralevo.unified.main.home.gamefilters.scrolling;

public interface ContentScroller {
    void setupGamesScrollJob();
    void cancelSafelyScrollJob();
    void forceScrollUp();
    void scrollContentUp();
}
