/*
 * Contract for registering for push notifications through a given WebView.
 */
package com.zennetix.sportsdk.push_notifications;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface ImsIntegration {
    void registerForPushUsingWebView(@NotNull WebView webView);
}
