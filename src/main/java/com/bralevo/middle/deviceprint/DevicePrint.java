/*
 * Declares a device print contract: init takes an SDK config map with test and toast flags, inject
 * works on a WebView with a flow of strings, and getBlackBox returns a non-null string.
 */
package com.bralevo.middle.deviceprint;

import android.webkit.WebView;

import com.bralevo.middle.model.sdk.SdkInfo;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DevicePrint {

    void init(@NotNull Map<String, SdkInfo> configMap, boolean isTest, boolean showToast);

    void inject(@NotNull WebView webView, @NotNull Flow<String> blackBoxFlow);

    @NotNull
    String getBlackBox();
}
