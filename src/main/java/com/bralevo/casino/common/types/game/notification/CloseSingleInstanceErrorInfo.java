/*
 * Carries an error raised by a close-single-instance request as a casino game error. The code
 * constructor gives error code 6 a message name, and toString adds a hint for that same code.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameError;

/**
 * This class contains error information of the error occurred due to session terminate request.
 */
public class CloseSingleInstanceErrorInfo extends AbstractCasinoGameError {

    /**
     * Compared against the int errorCode by unboxing, so a code of 6 matches in both the
     * constructor and toString.
     */
    public static Integer NO_DUPLICATE_SESSION_ERROR = 6;

    public CloseSingleInstanceErrorInfo() {
        super(0, 0);
    }

    public CloseSingleInstanceErrorInfo(int errorCode) {
        super(errorCode, 0);

        // Only code 6 sets a message here; any other code leaves the message untouched by this
        // constructor.
        if (errorCode == NO_DUPLICATE_SESSION_ERROR) setMessage("NO_DUPLICATE_SESSION_ERROR");
    }

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder result = new StringBuilder("CloseSingleInstanceErrorInfo [").append("errorCode=").append(errorCode);
        if (this.errorCode == NO_DUPLICATE_SESSION_ERROR) {
            // For code 6 the output reads "CloseSingleInstanceErrorInfo [errorCode=6.  Maybe
            // duplicate session is not opened in mobile client!]"; other codes end right after the
            // number.
            result.append(".  Maybe duplicate session is not opened in mobile client!");
        }
        return result.append("]").toString();
    }
}
