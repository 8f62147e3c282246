/*
 * Holds intent action strings for notifications: a custom app action and the platform's
 * boot-completed broadcast action.
 */
package com.bralevo.middle.notifications;

import org.jetbrains.annotations.NotNull;

public final class LocalNotificationPublisherKt {
    @NotNull
    public static final String NOTIFICATION_ACTION = "com.bralevo.action.NOTIFICATION_ACTION";
    @NotNull
    public static final String BOOT_COMPLETED_ACTION = "android.intent.action.BOOT_COMPLETED";
}
