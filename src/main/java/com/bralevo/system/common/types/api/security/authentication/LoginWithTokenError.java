/*
 * Error fixed to command id 11020 and name COMMAND_LOGIN_TOKEN; the no-argument constructor passes
 * error code 0.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.system.common.types.api.error.BaseError;

public class LoginWithTokenError extends BaseError {

    public static final int COMMAND_ID = 11020;

    public LoginWithTokenError(int errorCode) {
        super(errorCode, COMMAND_ID, "COMMAND_LOGIN_TOKEN");
    }

    public LoginWithTokenError() {
      this(0);
    }

}
