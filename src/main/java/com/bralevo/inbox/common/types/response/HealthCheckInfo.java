package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the HealthCheck response.
 */
public class HealthCheckInfo implements IInfo {
}
