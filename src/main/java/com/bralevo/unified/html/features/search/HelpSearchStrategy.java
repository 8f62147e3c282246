package com.bralevo.unified.html.features.search;

import com.bralevo.gameplatform.overlay.view.game.HelpSearchEventListener;

/**
 * Help search event listener interface.
 *
 * @see HelpSearchEventListener
 */
public interface HelpSearchStrategy extends HelpSearchEventListener {

    /**
     * Adds the search feature to the web view's content; it is declared here alongside the
     * inherited help search event callbacks.
     */
    void injectSearchIntoWebView();
}
