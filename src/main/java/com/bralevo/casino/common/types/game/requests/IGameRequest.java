package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GameRequest request.
 */
public interface IGameRequest {

    String getWindowId();

}
