package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptHitCommandError response.
 */
public class BjtoptHitCommandError extends BaseError {

    public BjtoptHitCommandError() {
        super(0);
    }

}
