package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GSBBreakdownRequest request.
 */
public interface IGSBBreakdownRequest {
}
