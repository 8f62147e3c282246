/*
 * Error with a caller-given code or 0; the second superclass argument is always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class GSBBreakdownError extends AbstractCasinoGameError {
    public GSBBreakdownError() {
        super(0, 0);
    }
    public GSBBreakdownError(int errorCode) {
        super(errorCode, 0);
    }
}
