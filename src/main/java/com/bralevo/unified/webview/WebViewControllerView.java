/*
 * View side of the web view controller; receives a non-null iframe title to show.
 */
package com.bralevo.unified.webview;

import org.jetbrains.annotations.NotNull;

public interface WebViewControllerView {
    void setIframeTitle(@NotNull String title);
}
