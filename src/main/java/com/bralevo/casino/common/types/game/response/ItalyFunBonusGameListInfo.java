package com.bralevo.casino.common.types.game.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the ItalyFunBonusGameList response.
 */
public class ItalyFunBonusGameListInfo implements IInfo {
}
