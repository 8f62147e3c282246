/*
 * Request for FIDO authenticators that adds no fields to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetFidoAuthenticatorsRequest extends IGalaxyRequest {
}
