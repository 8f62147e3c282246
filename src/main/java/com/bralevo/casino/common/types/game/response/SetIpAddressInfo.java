package com.bralevo.casino.common.types.game.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the SetIpAddress response.
 */
public class SetIpAddressInfo implements IInfo {
}
