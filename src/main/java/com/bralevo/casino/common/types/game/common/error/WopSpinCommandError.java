package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the WopSpinCommandError response.
 */
public class WopSpinCommandError extends BaseError {

    public WopSpinCommandError() {
        super(0);
    }

}
