/*
 * Request to switch a login session's language, identified only by a language code string.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IChangeLoginSessionLanguageRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getLanguageCode();
}
