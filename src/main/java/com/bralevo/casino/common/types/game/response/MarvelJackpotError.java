/*
 * Jackpot response error whose constructors forward an ordinal, defaulting to 0, with the parent's
 * second argument always 0.
 */
package com.bralevo.casino.common.types.game.response;

public class MarvelJackpotError extends AbstractCasinoGameError {

    private static final long   serialVersionUID = -216962859249435295L;

    public MarvelJackpotError() {
        super(0, 0);
    }

    public MarvelJackpotError(int ordinal) {
        super(ordinal, 0);
    }

}
