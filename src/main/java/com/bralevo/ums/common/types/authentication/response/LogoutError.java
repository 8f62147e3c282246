package com.bralevo.ums.common.types.authentication.response;

/**
 * Error of Logout operation
 * 
 */
public class LogoutError extends OGPBaseUmsgwError {

    /**
     * Adds no fields; only the type tells a logout failure apart from other errors.
     */
    public LogoutError() {
        super();
    }

}
