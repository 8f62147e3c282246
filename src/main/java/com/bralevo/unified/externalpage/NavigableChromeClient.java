/*
 * Back-navigation contract: check canGoBack before calling goBack.
 */
package com.bralevo.unified.externalpage;

public interface NavigableChromeClient {
    boolean canGoBack();
    void goBack();
}
