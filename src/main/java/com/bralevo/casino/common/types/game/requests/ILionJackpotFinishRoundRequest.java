package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the LionJackpotFinishRoundRequest request.
 */
public interface ILionJackpotFinishRoundRequest {
}
