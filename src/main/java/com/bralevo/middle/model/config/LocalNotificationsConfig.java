/*
 * Immutable local-notification settings that Moshi fills from snake_case JSON keys through the
 * @Json names on the constructor parameters. All four fields are nullable, so callers must handle
 * absent values. Each getter returns the same reference as its public field.
 */
package com.bralevo.middle.model.config;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * generateAdapter asks Moshi's code generator for a dedicated adapter instead of the reflective
 * one.
 */
@JsonClass(generateAdapter = true)
public final class LocalNotificationsConfig {
    @Nullable
    public final String androidSmallIconColor;
    @Nullable
    public final String dateFormat;
    @Nullable
    public final String timeRangeFormat;
    /**
     * The constructor stores this list as given, without copying it, so later changes to the
     * caller's list show through here.
     */
    @Nullable
    public final List<LocalNotification> localNotifications;

    /**
     * The JSON key "notifications" fills localNotifications. The other three keys are snake_case
     * forms of their field names, for example "date_format" fills dateFormat.
     */
    public LocalNotificationsConfig(@Json(name = "android_small_icon_color") @Nullable String androidSmallIconColor, @Json(name = "date_format") @Nullable String dateFormat, @Json(name = "time_range_format") @Nullable String timeRangeFormat, @Json(name = "notifications") @Nullable List<LocalNotification> localNotifications) {

        this.androidSmallIconColor = androidSmallIconColor;
        this.dateFormat = dateFormat;
        this.timeRangeFormat = timeRangeFormat;
        this.localNotifications = localNotifications;
    }

    @Nullable
    public final String getAndroidSmallIconColor() {
        return this.androidSmallIconColor;
    }

    @Nullable
    public final String getDateFormat() {
        return this.dateFormat;
    }

    @Nullable
    public final String getTimeRangeFormat() {
        return this.timeRangeFormat;
    }

    @Nullable
    public final List<LocalNotification> getLocalNotifications() {
        return this.localNotifications;
    }
}
