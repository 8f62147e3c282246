package com.bralevo.casino.common.types.game.requests.slotgames;

import java.util.List;

/**
 * Fields of the PopupRequest request.
 */
public interface IPopupRequest {

    List<String> getParams();

}
