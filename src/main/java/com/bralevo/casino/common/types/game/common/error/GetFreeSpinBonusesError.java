/*
 * Error type for free-spin bonus lookups that only forwards its constructor arguments to
 * BaseError; the no-argument form uses code 0.
 */
package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

public class GetFreeSpinBonusesError extends BaseError {

    public GetFreeSpinBonusesError() {
        super(0);
    }

    public GetFreeSpinBonusesError(int code) {
        super(code);
    }

    /**
     * subSystem comes first here but is passed to BaseError after code.
     */
    public GetFreeSpinBonusesError(int subSystem, int code, String description) {
        super(code, subSystem, description);
    }
}
