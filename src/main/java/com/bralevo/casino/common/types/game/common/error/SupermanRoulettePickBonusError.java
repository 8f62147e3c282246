package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the SupermanRoulettePickBonusError response.
 */
public class SupermanRoulettePickBonusError extends BaseError {

    public SupermanRoulettePickBonusError() {
        super(0);
    }

}
