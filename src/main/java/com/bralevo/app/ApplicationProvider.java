/*
 * Lets callers check whether configs are downloaded and whether middle initialization is done, and
 * restart the app from a given activity.
 */
package com.bralevo.app;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ApplicationProvider {
    boolean configsDownloaded();

    boolean isMiddleInitialized();

    void restartApp(@NotNull Activity parentActivity);
}
