package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GetBonusDetailsRequest request.
 */
public interface IGetBonusDetailsRequest {

    String getRemoteBonusId();

}
