/*
 * Carries a gaming-limit response made of an error code and text, a limit amount, a remaining
 * amount and a logout flag. It implements IInfo directly rather than extending the casino game
 * info base, so toString has no base text. Every field is public and mirrored by accessors, and no
 * method checks or derives a value.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class RespGamingLimitInfo implements IInfo {

    /**
     * Primitive, so it defaults to 0 and can never be null, and likewise logout defaults to false;
     * the two Long amounts start null.
     */
    public int errorCode;
    public String errorText;
    public Long limitAmount;
    public Long remainingAmount;
    public boolean logout;

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints logout before the two amounts, an order that differs from the field declarations.
        StringBuilder builder = new StringBuilder();
            builder.append("RespGamingLimitInfo [");
                builder.append("errorCode=");
                builder.append(errorCode);
                builder.append(", errorText=");
                builder.append(errorText);
                builder.append(", logout=");
                builder.append(logout);
                builder.append(", limitAmount=");
                builder.append(limitAmount);
                builder.append(", remainingAmount=");
                builder.append(remainingAmount);
            builder.append("]");
        return builder.toString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public Long getLimitAmount() {
        return limitAmount;
    }

    /**
     * Returns the same field as isLogout, so either getter naming style reads the flag.
     */
    public boolean getLogout() {
        return logout;
    }

    public Long getRemainingAmount() {
        return remainingAmount;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLimitAmount(Long limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public void setRemainingAmount(Long remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

}
