/*
 * Adds getters for a code, casino name and token to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IChangeEmailRequest extends IGalaxyRequest {

    String getCode();

    String getCasinoName();

    String getToken();
}
