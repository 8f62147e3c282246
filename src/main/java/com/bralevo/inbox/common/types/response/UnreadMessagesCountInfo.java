package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the UnreadMessagesCount response.
 */
public class UnreadMessagesCountInfo implements IInfo {
}
