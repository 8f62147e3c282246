package com.bralevo.casino.common.types.game.requests.gamble;

/**
 * Fields of the DoubleColorSuitRequest request.
 */
public interface IDoubleColorSuitRequest {

    Integer getPick();

    Integer getRate();

}
