/*
 * Message-less Throwable whose type alone signals the captcha validation case.
 */
package com.bralevo.middle.userservice.login;

public final class ValidationByCaptchaException extends java.lang.Throwable {
    
    public ValidationByCaptchaException() {
    }

    public ValidationByCaptchaException(int marker) {
    }
}
