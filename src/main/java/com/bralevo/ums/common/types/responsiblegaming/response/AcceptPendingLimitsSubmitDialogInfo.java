package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the AcceptPendingLimitsSubmitDialog response.
 */
public class AcceptPendingLimitsSubmitDialogInfo implements IInfo {
}
