package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the GetGoldenChipPlatformConfError response.
 */
public class GetGoldenChipPlatformConfError extends BaseError {

    public GetGoldenChipPlatformConfError() {
        super(0);
    }

}
