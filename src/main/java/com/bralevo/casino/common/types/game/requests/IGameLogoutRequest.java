package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GameLogoutRequest request.
 */
public interface IGameLogoutRequest {

    String getGameShortName();

}
