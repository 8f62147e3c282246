/*
 * Adds only a provider name to IGalaxyRequest, with no other inputs.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IResolveDigitalMembershipCardRequest extends IGalaxyRequest {

    String getProvider();
}
