/*
 * A BaseError subclass holding only an error code, which defaults to 0 when none is given.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

public class GSBBonusError extends BaseError {
    public GSBBonusError() {
        super(0);
    }

    public GSBBonusError(int errorCode) {
        super(errorCode);
    }
}
