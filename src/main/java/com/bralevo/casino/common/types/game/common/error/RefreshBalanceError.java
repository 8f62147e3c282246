package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the RefreshBalanceError response.
 */
public class RefreshBalanceError extends BaseError {

    public RefreshBalanceError() {
        super(0);
    }

}
