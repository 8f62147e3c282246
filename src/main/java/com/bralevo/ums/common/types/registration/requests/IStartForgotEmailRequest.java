/*
 * Read-only galaxy request whose getters return identifying details, all as plain strings, with no
 * setters declared.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IStartForgotEmailRequest extends IGalaxyRequest{

	String getBirthDate();

	String getCasinoName();

	String getCellPhone();

	String getLastName();

	String getPersonalId();

	String getToken();

	String getUserName();

}
