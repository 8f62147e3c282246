/*
 * Deprecated other-win error whose constructors forward an ordinal, defaulting to 0, with the
 * parent's second argument fixed at 0.
 */
package com.bralevo.casino.common.types.game.response;

@Deprecated
public class MarvelOtherWinError extends AbstractCasinoGameError {

    private static final long serialVersionUID = -3215880660713019243L;

    public MarvelOtherWinError() {
        super(0, 0);
    }

    public MarvelOtherWinError(int ordinal) {
        super(ordinal, 0);
    }
}
