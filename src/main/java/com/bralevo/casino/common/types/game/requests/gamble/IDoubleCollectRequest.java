package com.bralevo.casino.common.types.game.requests.gamble;

/**
 * Fields of the DoubleCollectRequest request.
 */
public interface IDoubleCollectRequest {
}
