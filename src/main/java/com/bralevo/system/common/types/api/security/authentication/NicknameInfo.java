package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the Nickname response.
 */
public class NicknameInfo implements IInfo {
}
