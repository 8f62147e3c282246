package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload ActionOpenHiddenURLInfo of a response or notification.
 */
public class ActionOpenHiddenURLInfo implements IInfo {
}
