package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

import java.util.Map;

/**
* Creates a non-card payment method account in the system
*/
public interface ICreatePaymentMethodAccountRequest extends
ICorrelationIdRequest {



/**
* isDefault Defines whether to set newly creates account as default
 */
public Boolean getIsDefault();

/**
* methodCode Payment method code
*/
public String getMethodCode();

/**
* specificParams List of specific parameters
*/
public Map<String, String> getSpecificParams();
}
