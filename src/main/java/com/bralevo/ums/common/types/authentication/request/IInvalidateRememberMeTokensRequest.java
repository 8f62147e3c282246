/*
 * Request to invalidate the listed remember-me tokens, with a behaviour string that selects how
 * invalidation is applied.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IInvalidateRememberMeTokensRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getBehaviour();

	List<String> getRememberMeTokens();

}
