package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GameLoginRequest request.
 */
public interface IGameLoginRequest {

    String getGameShortName();

    String getGameTechnology();

    long getMaxBet();

    long getMaxPosBet();

    long getMinBet();

    long getMinPosBet();

}
