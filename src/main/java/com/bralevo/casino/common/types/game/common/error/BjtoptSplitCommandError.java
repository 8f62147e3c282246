package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptSplitCommandError response.
 */
public class BjtoptSplitCommandError extends BaseError {

    public BjtoptSplitCommandError() {
        super(0);
    }

}
