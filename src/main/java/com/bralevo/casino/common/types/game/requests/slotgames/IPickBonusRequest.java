package com.bralevo.casino.common.types.game.requests.slotgames;

import java.util.List;

/**
 * Fields of the PickBonusRequest request.
 */
public interface IPickBonusRequest {

    List<String> getPicks();

}
