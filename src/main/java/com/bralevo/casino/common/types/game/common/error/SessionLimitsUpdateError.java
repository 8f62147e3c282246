package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the SessionLimitsUpdateError response.
 */
public class SessionLimitsUpdateError extends BaseError {

    public SessionLimitsUpdateError() {
        super(0);
    }

}
