package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the DetailsMessage response.
 */
public class DetailsMessageInfo implements IInfo {
}
