package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the JsonPlusOneCommandError response.
 */
public class JsonPlusOneCommandError extends BaseError {

    public JsonPlusOneCommandError() {
        super(0);
    }

}
