/*
 * Holds the redemption settings of a bonus: a threshold kept as a String and three Boolean flags.
 * Each is null until set and passes through its getter and setter unchecked; toString joins all
 * four in declaration order.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusRedemptionDetails {

    /**
     * The threshold is text, not a number. Any numeric comparison needs parsing by the caller and
     * fails on non-numeric content.
     */
    public String redeemThreshold;
    public Boolean depositForRedemption;
    public Boolean nonRedeemableWithWagering;
    public Boolean keepWinningsPending;

    public Boolean getDepositForRedemption() {
        return depositForRedemption;
    }

    public Boolean getKeepWinningsPending() {
        return keepWinningsPending;
    }

    public Boolean getNonRedeemableWithWagering() {
        return nonRedeemableWithWagering;
    }

    public String getRedeemThreshold() {
        return redeemThreshold;
    }

    public void setDepositForRedemption(Boolean depositForRedemption) {
        this.depositForRedemption = depositForRedemption;
    }

    /**
     * The parameter isKeepWinningsPending is written into keepWinningsPending, the field that
     * getKeepWinningsPending returns.
     */
    public void setKeepWinningsPending(Boolean isKeepWinningsPending) {
        this.keepWinningsPending = isKeepWinningsPending;
    }

    public void setNonRedeemableWithWagering(Boolean nonRedeemableWithWagering) {
        this.nonRedeemableWithWagering = nonRedeemableWithWagering;
    }

    public void setRedeemThreshold(String redeemThreshold) {
        this.redeemThreshold = redeemThreshold;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so an empty instance prints
        // BonusRedemptionDetails [redeemThreshold=null, depositForRedemption=null, ...].
        return "BonusRedemptionDetails [redeemThreshold="
                + redeemThreshold
                + ", depositForRedemption="
                + depositForRedemption
                + ", nonRedeemableWithWagering="
                + nonRedeemableWithWagering
                + ", keepWinningsPending="
                + keepWinningsPending
                + "]";
    }
}
