package com.bralevo.casino.common.types.game.requests.gamble;

/**
 * Fields of the DoubleHighCardRequest request.
 */
public interface IDoubleHighCardRequest {

    Integer getBetAll();

    Double getRate();

}
