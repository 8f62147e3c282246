package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the BalanceBreakdownRequest request.
 */
public interface IBalanceBreakdownRequest {
}
