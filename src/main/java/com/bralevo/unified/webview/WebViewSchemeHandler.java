/*
 * Receives a non-null scheme string from the web view to handle.
 */
package com.bralevo.unified.webview;

import org.jetbrains.annotations.NotNull;

public interface WebViewSchemeHandler {
    void handleWebViewScheme(@NotNull String scheme);
}
