package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the OpenMessage response.
 */
public class OpenMessageInfo implements IInfo {
}
