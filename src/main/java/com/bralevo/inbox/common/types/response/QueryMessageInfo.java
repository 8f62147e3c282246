package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the QueryMessage response.
 */
public class QueryMessageInfo implements IInfo {
}
