/*
 * Implementers re-check the navigation buttons' state when asked to; it takes no arguments and
 * returns nothing.
 */
package com.bralevo.unified.webview;

public interface NavigationButtonsStateChecker {
    void checkNavigationButtonsState();
}
