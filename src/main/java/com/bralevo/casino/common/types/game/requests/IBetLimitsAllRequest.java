package com.bralevo.casino.common.types.game.requests;

import java.util.List;

/**
 * Fields of the BetLimitsAllRequest request.
 */
public interface IBetLimitsAllRequest {

    List<String> getGameShortNames();

}
