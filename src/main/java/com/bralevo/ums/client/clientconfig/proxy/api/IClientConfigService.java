/*
 * Declares the client calls for fetching URL lists. Each method names a gateway request class and
 * binds each parameter to the setter named in its BindToMethod annotation. The three getURLs
 * overloads share one request class and differ only in how many setters they bind. getURLsNew uses
 * a separate request class that also carries custom key-value parameters. Every method returns
 * void, so no reply reaches the caller through a return value.
 */
package com.bralevo.ums.client.clientconfig.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsErrorResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewErrorResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewRequest;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsNewResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsRequest;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsResponse;

import java.util.List;

/**
 * Names the request, response and error-response classes of both the plain and the New URL
 * exchanges, so both sets of replies are listed alongside the two requests.
 */
@ResolverTypes(messages={UMSGW_GetURLsRequest.class, UMSGW_GetURLsResponse.class, 
		UMSGW_GetURLsErrorResponse.class,UMSGW_GetURLsNewRequest.class, UMSGW_GetURLsNewResponse.class,
		UMSGW_GetURLsNewErrorResponse.class})
public interface IClientConfigService extends IService {
	
	// This shortest form binds only the URL type list and the casino name, so it calls no skin,
	// platform, type, language or creferer setter.
	@RequestPOJO(UMSGW_GetURLsRequest.class)
	void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList,
			@BindToMethod("setCasinoName") String casinoName);
	
	
	// This form adds the client skin to the two-argument call, but it still binds no platform,
	// type, language or creferer setter.
	@RequestPOJO(UMSGW_GetURLsRequest.class)
	void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList,
			@BindToMethod("setCasinoName") String casinoName,
			@BindToMethod("setClientSkin") String clientSkin);
	
	
	@RequestPOJO(UMSGW_GetURLsRequest.class)
	void getURLs(@BindToMethod("setUrlTypeList") List<String> urlTypeList,
			@BindToMethod("setCasinoName") String casinoName,
			@BindToMethod("setClientSkin") String clientSkin,
			@BindToMethod("setClientPlatform") String clientPlatform,
			@BindToMethod("setClientType") String clientType,
			@BindToMethod("setLanguage") String language,
			@BindToMethod("setCreferer") String creferer
);
	
	
	// This builds the New request rather than the plain one, and it takes customParameters third,
	// between casinoName and clientSkin.
	@RequestPOJO(UMSGW_GetURLsNewRequest.class)
	void getURLsNew(@BindToMethod("setUrlTypeList") List<String> urlTypeList,
			@BindToMethod("setCasinoName") String casinoName,
			@BindToMethod("setCustomParameters") List<StringKeyValuePair> customParameters,
			@BindToMethod("setClientSkin") String clientSkin,
			@BindToMethod("setClientPlatform") String clientPlatform,
			@BindToMethod("setClientType") String clientType,
			@BindToMethod("setLanguage") String language,
			@BindToMethod("setCreferer") String creferer
);	
	
	
}
