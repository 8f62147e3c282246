package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GSBBonusRequest request.
 */
public interface IGSBBonusRequest {

    Long getBonusId();

}
