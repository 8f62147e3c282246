/*
 * Immutable holder for a received balance, which Gson maps from the JSON keys value and winAmount.
 * Both values are doubles that are set once and then read through getters.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class Balance {
    public static final int $stable = 0;

    @SerializedName("value")
    private final double value;

    @SerializedName("winAmount")
    private final double winAmount;

    public Balance(double value, double winAmount) {
        this.value = value;
        this.winAmount = winAmount;
    }

    public final double getValue() {
        return this.value;
    }

    public final double getWinAmount() {
        return this.winAmount;
    }
}
