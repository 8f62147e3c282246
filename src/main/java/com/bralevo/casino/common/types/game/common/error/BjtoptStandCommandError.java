package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptStandCommandError response.
 */
public class BjtoptStandCommandError extends BaseError {

    public BjtoptStandCommandError() {
        super(0);
    }

}
