package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the SelfExcludeRequest request.
 */
public interface ISelfExcludeRequest {

    Integer getExclusionDuration();

}
