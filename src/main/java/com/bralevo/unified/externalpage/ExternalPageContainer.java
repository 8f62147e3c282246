package com.bralevo.unified.externalpage;

/**
 * Simple container that when attached to an external page, allows the page to interact with its parent
 */
public interface ExternalPageContainer {
    /**
     * Called when the page asks its parent to close it.
     */
    void onCloseScreen();
}
