/*
 * Web view page callbacks: start and finish, each with its URL, plus a timeout.
 */
package com.bralevo.unified.webview;

import org.jetbrains.annotations.NotNull;

public interface WebViewControllerPresenter {
    void onPageStarted(@NotNull String url);
    void onPageFinished(@NotNull String url);
    void onPageTimeout();
}
