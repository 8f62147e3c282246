package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.ums.common.types.payments.pojo.galaxy.ApmListenerRequestParametersData;
import com.bralevo.ums.common.types.payments.pojo.galaxy.CreditCardListenerRequestParametersData;

/**
 * Fields of the DepositListenerRequest request.
 */
public interface IDepositListenerRequest {

    ApmListenerRequestParametersData getApmListenerRequestParameters();

    CreditCardListenerRequestParametersData getCreditCardListenerRequestParameters();

    String getMethodCode();

}
