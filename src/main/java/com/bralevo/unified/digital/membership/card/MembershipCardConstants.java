/*
 * Holds fixed values for the membership card screen: a brightness level, a string key, and three
 * animation timings.
 */
package com.bralevo.unified.digital.membership.card;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MembershipCardConstants {
    public static final int $stable = 0;
    @NotNull
    public static final MembershipCardConstants INSTANCE = new MembershipCardConstants();
    /**
     * Stored as a float, unlike the int timing values below.
     */
    public static final float DESIRED_SCREEN_BRIGHTNESS = 1.0f;
    @NotNull
    public static final String DISPLAY_USER_DETAILS_KEY = "DISPLAY_USER_DETAILS_KEY";
    /**
     * This delay is shorter than the 1200 container duration and longer than the 220 text
     * duration.
     */
    public static final int CONTENT_CONTAINER_ANIMATION_DELAY_DURATION = 700;
    public static final int CONTENT_CONTAINER_ANIMATION_DURATION = 1200;
    public static final int MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION = 220;

    public MembershipCardConstants() {
    }

    public MembershipCardConstants(int i) {
    }
}
