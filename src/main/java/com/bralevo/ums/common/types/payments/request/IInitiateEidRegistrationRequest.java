package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Initiate stage of the eID verification.
*/
public interface IInitiateEidRegistrationRequest extends ICorrelationIdRequest, IGalaxyRequest {



/**
* casino Casino name
*/
public String getCasino();

/**
* errorUrl
*/
public String getErrorUrl();

/**
* identityProvider Identity provider
*/
public String getIdentityProvider();

/**
* successUrl
*/
public String getSuccessUrl();

/**
* verificationProfile Verification profile
*/
public String getVerificationProfile();

}
