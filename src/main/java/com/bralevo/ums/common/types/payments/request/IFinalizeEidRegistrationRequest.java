package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
* Validates SAML assertion passed to the eSupport and sends the registration request. 
* The assertionPayData response parameter contains the status of the registration request.
*/
public interface IFinalizeEidRegistrationRequest extends ICorrelationIdRequest, IGalaxyRequest {



/**
* casino Casino name
*/
public String getCasino();

/**
* reference Verification profile reference
*/
public String getReference();

/**
* relayState A randomly generated state ID to ensure message integrity
*/
public String getRelayState();

/**
* samlArt SAML art id
*/
public String getSamlArt();

/**
* sessionId Player's session token
*/
public String getSessionId();

}
