// Stand-in for com.velvetec.client.Error of the VelveTec geolocation SDK, which can't be had:
// the error a failed geolocation request reports, a numeric code and its text.
package com.velvetec.client;

public final class Error {
    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
