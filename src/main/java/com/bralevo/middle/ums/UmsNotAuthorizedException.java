/*
 * UMS exception for an unauthorized user, returning a fixed message via getMessage.
 */
package com.bralevo.middle.ums;

import org.jetbrains.annotations.NotNull;

public final class UmsNotAuthorizedException extends UmsException {

    public UmsNotAuthorizedException() {
        super(0);
    }

    @NotNull
    @Override
    public String getMessage() {
        return "User isn't authorized in UMS";
    }
}
