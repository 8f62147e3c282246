package com.bralevo.casino.common.types.game.requests.slotgames;

import java.util.List;

/**
 * Fields of the StartBonusGameParamsRequest request.
 */
public interface IStartBonusGameParamsRequest {

    List<String> getParameters();

}
