package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the FreeSpinsBonusCoinsizeRequest request.
 */
public interface IFreeSpinsBonusCoinsizeRequest {
}
