package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the DeleteMessage response.
 */
public class DeleteMessageInfo implements IInfo {
}
