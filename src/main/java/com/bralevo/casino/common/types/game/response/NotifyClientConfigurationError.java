/*
 * Error type built directly on BaseError rather than the casino game error, whose constructors
 * forward an ordinal defaulting to 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

public class NotifyClientConfigurationError extends BaseError {

    public NotifyClientConfigurationError() {
        super(0);
    }

    public NotifyClientConfigurationError(int ordinal) {
        super(ordinal);
    }

}
