package com.bralevo.system.common.types.api.connection;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the CreateContext response.
 */
public class CreateContextInfo implements IInfo {
}
