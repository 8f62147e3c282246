package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ReserveBrokenGamesRequest request.
 */
public interface IReserveBrokenGamesRequest {

    String getBrokenGameString();

}
