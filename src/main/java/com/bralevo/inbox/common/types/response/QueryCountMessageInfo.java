package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the QueryCountMessage response.
 */
public class QueryCountMessageInfo implements IInfo {
    public int count;
}
