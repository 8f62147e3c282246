// Stand-in for com.captainup.android.core.exceptions.CaptainUpException (Captain Up loyalty SDK, served by no registry here): an SDK failure.
package com.captainup.android.core.exceptions;

public class CaptainUpException extends Exception {
    public CaptainUpException(String message) {
        super(message);
    }
}
