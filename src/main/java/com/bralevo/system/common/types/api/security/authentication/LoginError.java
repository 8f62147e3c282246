/*
 * Login error bound by default to command id 6 and name COMMAND_NGLOGIN; the three-argument
 * constructor overrides both, and the no-argument one uses error code 0.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.system.common.types.api.error.BaseError;

public class LoginError extends BaseError {

    public static final int COMMAND_ID = 6;

    public LoginError(int errorCode) {
        super(errorCode, COMMAND_ID, "COMMAND_NGLOGIN");
    }
    
    public LoginError(int errorCode, int commandId, String commandName) {
        super(errorCode, commandId, commandName);
    }

    public LoginError() {
      this(0);
    }

}
