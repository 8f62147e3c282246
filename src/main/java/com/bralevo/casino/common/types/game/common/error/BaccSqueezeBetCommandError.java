package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BaccSqueezeBetCommandError response.
 */
public class BaccSqueezeBetCommandError extends BaseError {

    public BaccSqueezeBetCommandError() {
        super(0);
    }

}
