package com.bralevo.unified.commons.utils;

import android.app.PendingIntent;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class PendingIntentUtils {
    /**
     * This class contains utils and helper methods
     * for android.app.PendingIntent class.
     */

    @NotNull
    public static final PendingIntentUtils INSTANCE = new PendingIntentUtils(0);


    public PendingIntentUtils() {
    }

    public PendingIntentUtils(int i) {
    }

    /**
     * From Android 12 (API 31, S) every PendingIntent must declare mutability, so FLAG_MUTABLE is
     * returned there in place of FLAG_ONE_SHOT. On those versions the one-shot behavior is not
     * set.
     */
    public final int getOneShotFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_ONE_SHOT;
    }

    /**
     * From API 31 this returns FLAG_MUTABLE in place of FLAG_UPDATE_CURRENT, so an existing
     * intent's extras are not replaced on those versions.
     */
    public final int getUpdateCurrentFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
