/*
 * Single hook that inspects a WebView resource request and may return a WebResourceResponse, or
 * null when it supplies none.
 */
package com.bralevo.unified.commons;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebResourceRequestInterceptor {
    @Nullable
    WebResourceResponse intercept(@NotNull WebResourceRequest request);
}
