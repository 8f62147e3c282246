package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the FreeSpinsBonusRequest request.
 */
public interface IFreeSpinsBonusRequest {

    Boolean getFsbSpin();

}
