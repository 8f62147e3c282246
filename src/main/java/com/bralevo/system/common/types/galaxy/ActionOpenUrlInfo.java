package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload ActionOpenUrlInfo of a response or notification.
 */
public class ActionOpenUrlInfo implements IInfo {
}
