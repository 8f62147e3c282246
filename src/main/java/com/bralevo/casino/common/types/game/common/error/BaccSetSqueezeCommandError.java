package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BaccSetSqueezeCommandError response.
 */
public class BaccSetSqueezeCommandError extends BaseError {

    public BaccSetSqueezeCommandError() {
        super(0);
    }

}
