/*
 * Keep-alive request that reports the milliseconds since the client's last action. As an Integer
 * it tops out at 2147483647 ms, about 24.8 days, and it may be null.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IKeepAliveRequest extends IGalaxyRequest {

//	------------------------------ Getters ------------------------------

	Integer getMillisFromLastAction();

	
}
