package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the SubmitActionClosed response.
 */
public class SubmitActionClosedInfo implements IInfo {
}
