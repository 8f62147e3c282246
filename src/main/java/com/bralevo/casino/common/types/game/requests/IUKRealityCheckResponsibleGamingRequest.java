package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the UKRealityCheckResponsibleGamingRequest request.
 */
public interface IUKRealityCheckResponsibleGamingRequest {

    String getDialogId();

    String getInput();

}
