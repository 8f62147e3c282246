/*
 * Read-only update request for a payment method account. It carries the account and method codes,
 * the default and hide flags as nullable Booleans, and a string map of extra parameters.
 */
package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

import java.util.Map;

public interface IUpdatePaymentMethodAccountRequest extends ICorrelationIdRequest {

    String getAccountCode();

    Boolean getIsDefault();

    String getMethodCode();

    Boolean getNeedHide();

    Map<String, String> getSpecificParams();
}
