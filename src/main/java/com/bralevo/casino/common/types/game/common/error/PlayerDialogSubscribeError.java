/*
 * BaseError subclass for player dialog subscription failures that also carries a correlation id
 * string next to the error code. No constructor sets the id; it is assigned only through the
 * setter or the public field.
 */
package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.system.common.types.api.error.BaseError;

public class PlayerDialogSubscribeError extends BaseError {

    public String correlationId;

    public PlayerDialogSubscribeError() {
        super(0);
    }

    public PlayerDialogSubscribeError(int code) {
        super(code);
    }

    public PlayerDialogSubscribeError(int subSystem, int code, String description) {
        // The argument order differs from BaseError: code goes first, then subSystem.
        super(code, subSystem, description);
    }
    
    public String getCorrelationId() {
        return this.correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
    
    @Override
    @GwtIncompatible
    public String toString() {
        // Puts BaseError's own text after the correlation id, so the output nests one brace pair
        // inside another.
        return "PlayerDialogSubscribeError{correlationId=" +
            this.correlationId +
            ", " +
            super.toString() +
            '}';
    }
}
