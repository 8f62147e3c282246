package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the UpdateNickname response.
 */
public class UpdateNicknameInfo implements IInfo {
}
