/*
 * Request to start a window session. It inherits every subscription getter from
 * IWindowSessionSubscriptionRequest and adds supported features, a name and a game type.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IStartWindowSession extends IWindowSessionSubscriptionRequest, IGalaxyRequest {


//	---------------------------------- Getters ----------------------------------

	List<String> getSupportedFeatures();

	String getName();

	String getGameType();

}
