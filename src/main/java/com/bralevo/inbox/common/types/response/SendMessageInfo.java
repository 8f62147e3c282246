package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the SendMessage response.
 */
public class SendMessageInfo implements IInfo {
}
