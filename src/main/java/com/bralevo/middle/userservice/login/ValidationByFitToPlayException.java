/*
 * Message-less Throwable whose type alone signals the fit-to-play validation case.
 */
package com.bralevo.middle.userservice.login;

public final class ValidationByFitToPlayException extends java.lang.Throwable {
    
    public ValidationByFitToPlayException() {
    }

    public ValidationByFitToPlayException(int marker) {
    }
}
