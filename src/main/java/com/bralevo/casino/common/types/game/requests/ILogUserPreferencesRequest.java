package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the LogUserPreferencesRequest request.
 */
public interface ILogUserPreferencesRequest {

    Integer getValue();

}
