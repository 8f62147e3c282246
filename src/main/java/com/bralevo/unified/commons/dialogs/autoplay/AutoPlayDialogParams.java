/*
 * Immutable value holder for an autoplay dialog's bet per spin, in cents, and a jackpot flag. The
 * fields are public and final, and the getters return the same values.
 */
package com.bralevo.unified.commons.dialogs.autoplay;

public final class AutoPlayDialogParams {
    public final long totalBetPerSpinInCents;
    public final boolean isJackpotEnabled;

    public AutoPlayDialogParams(long totalBetPerSpinInCents, boolean isJackpotEnabled) {
        this.totalBetPerSpinInCents = totalBetPerSpinInCents;
        this.isJackpotEnabled = isJackpotEnabled;
    }

    public final long getTotalBetPerSpinInCents() {
        return totalBetPerSpinInCents;
    }

    public final boolean isJackpotEnabled() {
        return isJackpotEnabled;
    }
}
