package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the GetTransactionPlayerMessage response.
 */
public class GetTransactionPlayerMessageInfo implements IInfo {
}
