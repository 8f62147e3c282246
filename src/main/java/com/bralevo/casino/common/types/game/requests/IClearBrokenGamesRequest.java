package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ClearBrokenGamesRequest request.
 */
public interface IClearBrokenGamesRequest {

    String getGameShortName();

    String getUsername();

}
