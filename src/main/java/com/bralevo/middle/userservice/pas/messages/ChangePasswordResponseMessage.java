/*
 * Response message adding nothing to LoginResponseMessage; only its type differs.
 */
package com.bralevo.middle.userservice.pas.messages;

public final class ChangePasswordResponseMessage extends LoginResponseMessage {
    public ChangePasswordResponseMessage() {
        super();
    }
}
