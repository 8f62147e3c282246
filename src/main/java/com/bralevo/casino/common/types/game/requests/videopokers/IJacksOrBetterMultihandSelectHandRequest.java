package com.bralevo.casino.common.types.game.requests.videopokers;

/**
 * Fields of the JacksOrBetterMultihandSelectHandRequest request.
 */
public interface IJacksOrBetterMultihandSelectHandRequest {

    Integer getHandsCount();

}
