package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptPlayRoundCommandError response.
 */
public class BjtoptPlayRoundCommandError extends BaseError {

    public BjtoptPlayRoundCommandError() {
        super(0);
    }

}
