/*
 * Controls a scroll job for game content: setup, cancellation, and upward scrolls.
 */
package com.bralevo.unified.main.lobby.gamefilters.scrolling;

public interface ContentScroller {
    void setupGamesScrollJob();
    void cancelSafelyScrollJob();
    void scrollContentUp();
    void forceScrollUp();
}
