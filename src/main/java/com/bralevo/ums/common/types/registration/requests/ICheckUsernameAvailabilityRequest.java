/*
 * Adds getters for username, casino name, token, last and first name, email, country and phone to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ICheckUsernameAvailabilityRequest extends IGalaxyRequest {

    String getUserName();

    String getCasinoName();

    String getToken();

    String getLastName();

    String getFirstName();

    String getEmail();

    String getCountry();

    String getPhone();
}
