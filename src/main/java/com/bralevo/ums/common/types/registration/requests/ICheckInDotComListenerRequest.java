/*
 * Adds the raw request content and its GET parameters, as a list of StringKeyValuePair, to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface ICheckInDotComListenerRequest extends IGalaxyRequest {

    String getRequestContent();

    List<StringKeyValuePair> getGetParameters();
}
