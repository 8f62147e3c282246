/*
 * Immutable value carrying two long amounts named in cents and an int count. All three are fixed
 * by the constructor and exposed both as public final fields and through getters.
 */
package com.bralevo.unified.commons.dialogs.italy;

public final class BringMoneyEvent {
    public final long realCents;
    public final long bonusCents;
    public final int fsbCount;

    public final long getRealCents() {
        return realCents;
    }

    public final long getBonusCents() {
        return bonusCents;
    }

    public final int getFsbCount() {
        return fsbCount;
    }

    public BringMoneyEvent(long realCents, long bonusCents, int fsbCount) {
        this.realCents = realCents;
        this.bonusCents = bonusCents;
        this.fsbCount = fsbCount;
    }
}
