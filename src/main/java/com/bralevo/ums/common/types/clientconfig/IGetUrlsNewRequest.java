/*
 * Read-only view of a URL lookup request on top of IGalaxyRequest. It exposes client and locale
 * details as strings, the wanted URL types as a list, and extra key-value parameters as a list.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetUrlsNewRequest extends IGalaxyRequest {

	String getClientSkinName();

	String getCreferer();

	String getClientPlatform();

	String getClientType();

	List<String> getUrlTypeList();

	String getLanguageCode();

	String getCasinoName();

	List<StringKeyValuePair> getCustomParameters();

}
