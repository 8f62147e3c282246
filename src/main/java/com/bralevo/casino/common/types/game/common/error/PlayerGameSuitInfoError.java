package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the PlayerGameSuitInfoError response.
 */
public class PlayerGameSuitInfoError extends BaseError {

    public PlayerGameSuitInfoError() {
        super(0);
    }

}
