package com.bralevo.casino.common.types.game.requests.gamble;

/**
 * Fields of the DoubleCheckRequest request.
 */
public interface IDoubleCheckRequest {
}
