package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the StartWindowSession response.
 */
public class StartWindowSessionInfo implements IInfo {
}
