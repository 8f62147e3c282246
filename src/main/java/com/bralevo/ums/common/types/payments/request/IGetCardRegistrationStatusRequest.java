package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Gets the status of card registration request
*/
public interface IGetCardRegistrationStatusRequest extends ICorrelationIdRequest, IGalaxyRequest {



/**
* registrationRequestCode Registration request code
*/
public Long getRegistrationRequestCode();

}
