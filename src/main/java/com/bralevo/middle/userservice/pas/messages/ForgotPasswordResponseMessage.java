/*
 * Response message adding nothing to LoginResponseMessage; only its type differs.
 */
package com.bralevo.middle.userservice.pas.messages;

public final class ForgotPasswordResponseMessage extends LoginResponseMessage {
    public ForgotPasswordResponseMessage() {
        super();
    }
}
