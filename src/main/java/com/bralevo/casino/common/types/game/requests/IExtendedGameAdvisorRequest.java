package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the ExtendedGameAdvisorRequest request.
 */
public interface IExtendedGameAdvisorRequest {

    String getGameType();

    Long getRequestId();

}
