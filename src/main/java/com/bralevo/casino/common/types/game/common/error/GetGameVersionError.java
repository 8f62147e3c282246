package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the GetGameVersionError response.
 */
public class GetGameVersionError extends BaseError {

    public GetGameVersionError() {
        super(0);
    }

}
