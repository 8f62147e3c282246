package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the MarvelJackpotRequest request.
 */
public interface IMarvelJackpotRequest {
}
