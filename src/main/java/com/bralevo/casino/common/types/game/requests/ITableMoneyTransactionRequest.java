package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the TableMoneyTransactionRequest request.
 */
public interface ITableMoneyTransactionRequest {

    Long getAmountInCents();

    Integer getFreeSpinsCount();

}
