package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the UKRealityCheckDialogMessageRequest request.
 */
public interface IUKRealityCheckDialogMessageRequest {

    String getDialogId();

    String getInput();

}
