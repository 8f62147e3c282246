/*
 * Holds string constants only: tags wrapped in braces, one combined tag, a "required" value and a
 * confirmation key. Neither constructor nor INSTANCE holds any state, so the class has no
 * behaviour to maintain.
 */
package com.bralevo.unified.commons.model.windowsession;

import org.jetbrains.annotations.NotNull;

public final class PlayerTags {
    @NotNull
    public static final PlayerTags INSTANCE = new PlayerTags(0);
    @NotNull
    public static final String TAG_ARG1 = "{arg1}";
    @NotNull
    public static final String TAG_SERVER_TIME = "{server_time}";
    @NotNull
    public static final String TAG_DEVICE_OS = "{device_os}";
    @NotNull
    public static final String TAG_APSFLYER_UID = "{apsflyer_uid}";
    @NotNull
    public static final String TAG_SERVER_TIME_ARG1 = "{server_time}_{arg1}";

    @NotNull
    public static final String VALUE_DEPOSIT_ACKNOWLEDGMENT_REQUIRED = "required";

    @NotNull
    public static final String DEPOSIT_THRESHOLD_CONFIRMATION = "depositThresholdConfirmation";

    public PlayerTags() {
    }

    public PlayerTags(int i) {
    }
}
