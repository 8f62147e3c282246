package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BlazeRouletteBonusSpinError response.
 */
public class BlazeRouletteBonusSpinError extends BaseError {

    public BlazeRouletteBonusSpinError() {
        super(0);
    }

}
