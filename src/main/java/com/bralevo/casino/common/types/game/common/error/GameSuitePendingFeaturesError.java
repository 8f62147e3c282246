package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the GameSuitePendingFeaturesError response.
 */
public class GameSuitePendingFeaturesError extends BaseError {

    public GameSuitePendingFeaturesError() {
        super(0);
    }

}
