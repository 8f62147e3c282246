/*
 * Gson model that pairs a time unit string with an integer amount, both nullable and both exposed.
 */
package com.bralevo.middle.features.toastermessage.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class TimeToDisplay {

    @SerializedName("timeUnit")
    @Expose
    @Nullable
    private String timeUnit;

    /**
     * Declared as Integer, not int, so a missing value stays null instead of becoming 0. Unboxing
     * it without a check throws NullPointerException.
     */
    @SerializedName("value")
    @Expose
    @Nullable
    private Integer value;

    @Nullable
    public final String getTimeUnit() {
        return this.timeUnit;
    }

    public final void setTimeUnit(@Nullable String timeUnit) {
        this.timeUnit = timeUnit;
    }

    @Nullable
    public final Integer getValue() {
        return this.value;
    }

    public final void setValue(@Nullable Integer value) {
        this.value = value;
    }
}
