package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the WopBonusSpinCommandError response.
 */
public class WopBonusSpinCommandError extends BaseError {

    public WopBonusSpinCommandError() {
        super(0);
    }

}
