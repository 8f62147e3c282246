/*
 * Adds the raw request content plus GET parameters, POST parameters and headers, each a list of
 * StringKeyValuePair, so a key may appear more than once.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IDepositTokenListenerRequest extends IGalaxyRequest {

    String getRequestContent();

    List<StringKeyValuePair> getGetParameters();

    List<StringKeyValuePair> getPostParameters();

    List<StringKeyValuePair> getHeaders();
}
