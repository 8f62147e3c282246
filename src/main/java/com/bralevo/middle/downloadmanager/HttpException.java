/*
 * Exception that carries an HTTP status code.
 */
package com.bralevo.middle.downloadmanager;

import org.jetbrains.annotations.NotNull;

/**
 * Holds an HTTP error code
 */
public final class HttpException extends Exception {
    public final int errorCode;

    public HttpException(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Builds the message from the code on each call, so code 404 gives "HttpException Code 404";
     * the constructor passes no message to Exception.
     */
    @NotNull
    @Override
    public String getMessage() {
        return "HttpException Code " + this.errorCode;
    }
}
