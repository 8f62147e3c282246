package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptSurrenderCommandError response.
 */
public class BjtoptSurrenderCommandError extends BaseError {

    public BjtoptSurrenderCommandError() {
        super(0);
    }

}
