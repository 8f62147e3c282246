// Stand-in for io.seon.androidsdk.exception.SeonException (SEON device fingerprint SDK, served by no
// registry here): a failure to collect the fingerprint.
package io.seon.androidsdk.exception;

public class SeonException extends Exception {
    public SeonException(String message) {
        super(message);
    }
}
