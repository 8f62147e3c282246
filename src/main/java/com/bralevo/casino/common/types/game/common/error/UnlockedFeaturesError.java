package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the UnlockedFeaturesError response.
 */
public class UnlockedFeaturesError extends BaseError {

    public UnlockedFeaturesError() {
        super(0);
    }

}
