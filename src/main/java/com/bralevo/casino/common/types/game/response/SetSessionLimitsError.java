package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the SetSessionLimitsError response.
 */
public class SetSessionLimitsError extends BaseError {

    public SetSessionLimitsError() {
        super(0);
    }

}
