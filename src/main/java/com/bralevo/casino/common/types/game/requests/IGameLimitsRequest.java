package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GameLimitsRequest request.
 */
public interface IGameLimitsRequest {

    String getGameShortName();

}
