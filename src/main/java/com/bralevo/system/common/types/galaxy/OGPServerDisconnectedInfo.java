package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the OGPServerDisconnected response.
 */
public class OGPServerDisconnectedInfo implements IInfo {
}
