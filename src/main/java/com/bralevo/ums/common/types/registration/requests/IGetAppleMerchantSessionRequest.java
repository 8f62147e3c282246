/*
 * Adds getters for a validation URL, initiative, initiative context and method code, all strings,
 * to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetAppleMerchantSessionRequest extends IGalaxyRequest {

    String getValidationURL();

    String getInitiative();

    String getInitiativeContext();

    String getMethodCode();
}
