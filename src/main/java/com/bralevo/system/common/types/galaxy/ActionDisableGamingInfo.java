package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload ActionDisableGamingInfo of a response or notification.
 */
public class ActionDisableGamingInfo implements IInfo {
}
