package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptDoubleCommandError response.
 */
public class BjtoptDoubleCommandError extends BaseError {

    public BjtoptDoubleCommandError() {
        super(0);
    }

}
