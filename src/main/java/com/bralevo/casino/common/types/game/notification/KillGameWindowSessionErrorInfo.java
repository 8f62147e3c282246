/*
 * Carries an error for a request to end a game window session as a casino game error, with a
 * constructor that takes the code and a toString that prints only that code.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameError;

/**
 * This class contains error information of the error occurred due to session terminate request.
 */
public class KillGameWindowSessionErrorInfo extends AbstractCasinoGameError {

    public KillGameWindowSessionErrorInfo() {
        super(0, 0);
    }

    public KillGameWindowSessionErrorInfo(int errorCode) {
        super(errorCode, 0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints the label CloseSingleInstanceErrorInfo, the same one the other error class uses;
        // unlike that class, no code gets an extra hint here.
        return new StringBuilder("CloseSingleInstanceErrorInfo [")
            .append("errorCode=").append(this.errorCode)
            .append("]")
            .toString();
    }
}
