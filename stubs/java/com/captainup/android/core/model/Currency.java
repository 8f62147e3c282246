// Stand-in for com.captainup.android.core.model.Currency (Captain Up loyalty SDK, served by no registry here): a loyalty currency and the player's total of it.
package com.captainup.android.core.model;

public class Currency {
    private final String name;
    private final long playerTotal;

    public Currency(String name, long playerTotal) {
        this.name = name;
        this.playerTotal = playerTotal;
    }

    public String getName() {
        return name;
    }

    public long getPlayerTotal() {
        return playerTotal;
    }
}
