/*
 * Receives the retry and close taps from a retry-action view.
 */
package com.bralevo.unified.webview;

public interface RetryActionView {

    void onRetryClicked();

    void onCloseClicked();
}
