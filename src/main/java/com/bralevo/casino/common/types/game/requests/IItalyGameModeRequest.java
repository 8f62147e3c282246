package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ItalyGameModeRequest request.
 */
public interface IItalyGameModeRequest {

    Integer getGameMode();

}
