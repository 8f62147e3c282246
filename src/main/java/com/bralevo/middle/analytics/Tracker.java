/*
 * Declares an analytics tracker's lifecycle: initialisation with the Application, enabling,
 * logout, stopping and updates from ITrackerData. It also builds a string to inject into a web
 * view for a URL and fills URL templates with device info.
 */
package com.bralevo.middle.analytics;

import android.app.Application;

import com.bralevo.unified.commons.analytics.SimpleTracker;

import org.jetbrains.annotations.NotNull;

public interface Tracker extends SimpleTracker {

    void init(@NotNull Application application);

    void onLogout();

    void setEnabled(boolean enabled);

    boolean requiresLocationPermission();

    @NotNull
    String getSpecificDataToInjectToWebView(@NotNull String url);

    @NotNull
    String replaceUrlParameters(@NotNull String template, @NotNull String deviceInfo);

    void updateWithTrackerData(@NotNull ITrackerData data);

    void stop();

    final class DefaultImpls {}
}
