package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BjtoptInsuranceCommandError response.
 */
public class BjtoptInsuranceCommandError extends BaseError {

    public BjtoptInsuranceCommandError() {
        super(0);
    }

}
