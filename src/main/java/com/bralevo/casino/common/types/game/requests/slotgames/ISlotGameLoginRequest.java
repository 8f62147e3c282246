package com.bralevo.casino.common.types.game.requests.slotgames;

/**
 * Fields of the SlotGameLoginRequest request.
 */
public interface ISlotGameLoginRequest {

    long getCoinAge();

    String getVersion();

}
