package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BlazeRouletteBonusInitError response.
 */
public class BlazeRouletteBonusInitError extends BaseError {

    public BlazeRouletteBonusInitError() {
        super(0);
    }

}
