package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the CorrelationRequest request.
 */
public interface ICorrelationRequest {

    String getCorrelationId();

}
