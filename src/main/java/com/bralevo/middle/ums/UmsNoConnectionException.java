/*
 * UMS exception for lost server connectivity, with a fixed message in place of the null base
 * message.
 */
package com.bralevo.middle.ums;

import org.jetbrains.annotations.NotNull;

public final class UmsNoConnectionException extends UmsException {

    public UmsNoConnectionException() {
        super(0);
    }

    public UmsNoConnectionException(int i) {
        super(0);
    }

    @NotNull
    @Override
    public String getMessage() {
        // The text does not change with the constructor used.
        return "There is no connection with server";
    }
}
