package com.bralevo.casino.common.types.game.requests.gamble;

/**
 * Fields of the DoubleHighCardPickRequest request.
 */
public interface IDoubleHighCardPickRequest {

    Integer getPick();

}
