/*
 * Throwable signalling that the user must reset their password; getMessage returns the same fixed
 * text whichever constructor was used.
 */
package com.bralevo.middle.userservice.login;

public final class ChangePasswordException extends java.lang.Throwable {
    
    public ChangePasswordException() {
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getMessage() {
        return "User need to reset password";
    }

    public ChangePasswordException(int marker) {
    }
}
