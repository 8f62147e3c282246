package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the Subscribe response.
 */
public class SubscribeInfo implements IInfo {
}
