/*
 * Contract for listing extra apps, starting their downloads and observing apps once downloaded.
 * The methods returning Object with a trailing Continuation are Kotlin suspend functions that
 * deliver app lists or a DownloadItem asynchronously. getMoreAppsList answers the same kind of
 * question synchronously. downloadApp takes an AppInfo with a DownloadItem, which
 * downloadItemForApp can produce for that app. onPause and onResume are lifecycle hooks for the
 * implementation.
 */
package com.bralevo.middle.moreapps;

import android.content.Context;

import com.bralevo.middle.downloadmanager.DownloadItem;
import com.bralevo.middle.model.AppInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MoreAppsModel {
    void downloadApp(@NotNull AppInfo appInfo, @NotNull DownloadItem downloadItem);

    Object downloadItemForApp(@NotNull Context context, @NotNull AppInfo appInfo, @NotNull Continuation<? super DownloadItem> continuation);

    @NotNull
    Flow<AppInfo> getDownloadedAppsFlow();

    Object getMainScreenMoreApps(@NotNull Context context, @NotNull Continuation<? super List<AppInfo>> continuation);

    Object getMoreApps(@NotNull Context context, @NotNull Continuation<? super List<AppInfo>> continuation);

    @NotNull
    List<AppInfo> getMoreAppsList(@NotNull Context context);

    void onPause();

    void onResume();
}
