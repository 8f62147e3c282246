package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the TableGameLoginRequest request.
 */
public interface ITableGameLoginRequest {

    Integer getExtraDecimals();

    String getFace();

    String getGroupName();

    int getMultiUser();

    Long getProgressiveCoinSize();

    String getVersion();

}
