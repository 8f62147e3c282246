package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Gets quick deposit configuration
*/
public interface IGetQuickDepositConfigurationRequest extends ICorrelationIdRequest, IGalaxyRequest {

}
