package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BonusGameCompleteError response.
 */
public class BonusGameCompleteError extends BaseError {

    public BonusGameCompleteError() {
        super(0);
    }

}
