package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the ReplyMessage response.
 */
public class ReplyMessageInfo implements IInfo {
}
