package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the GetActivatedGameFeaturesError response.
 */
public class GetActivatedGameFeaturesError extends BaseError {

    public GetActivatedGameFeaturesError() {
        super(0);
    }

}
