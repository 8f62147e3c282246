package com.bralevo.system.common.types.api.game;

/**
 * Fields of the GameRequest request.
 */
public interface IGameRequest {

    String getWindowId();

}
