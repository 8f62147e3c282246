/*
 * Error response that hands its int value and a fixed second argument of 0 to the shared error
 * base.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.response.AbstractCasinoGameError;

public class DoubleCollectError extends AbstractCasinoGameError {

    public DoubleCollectError(int value) {
        super(value, 0);
    }

    /**
     * Defaults the value to 0 by delegating to the int constructor.
     */
    public DoubleCollectError() {
        this(0);
    }
}
