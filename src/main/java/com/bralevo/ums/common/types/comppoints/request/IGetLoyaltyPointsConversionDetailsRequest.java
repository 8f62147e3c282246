/*
 * Adds no methods and only gives IGalaxyRequest a distinct type for this request.
 */
package com.bralevo.ums.common.types.comppoints.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetLoyaltyPointsConversionDetailsRequest extends IGalaxyRequest {

}
