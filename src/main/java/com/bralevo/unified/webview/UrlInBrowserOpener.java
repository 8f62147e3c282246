/*
 * Opens a non-null URL in a browser instead of the web view.
 */
package com.bralevo.unified.webview;

import org.jetbrains.annotations.NotNull;

public interface UrlInBrowserOpener {
    void openUrlInBrowser(@NotNull String url);
}
