package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the ConvertedServerTimeCommandError response.
 */
public class ConvertedServerTimeCommandError extends BaseError {

    public ConvertedServerTimeCommandError() {
        super(0);
    }

}
