package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the CloseSingleInstanceRequest request.
 */
public interface ICloseSingleInstanceRequest {

    String getGameType();

}
