/*
 * Declares connection-level calls for creating a context for a casino, joining an existing context
 * and logging in. Each call is bound to a gateway request class, and its setters receive the
 * parameters by the names given in the BindToMethod annotations. The methods return void, so
 * outcomes do not come back through a return value.
 */
package com.bralevo.ums.client.clientconfig.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.system.common.types.api.game.GameMode;
import com.bralevo.system.gateway.connection.messages.ContextChangedNotification;
import com.bralevo.system.gateway.connection.messages.CreateContextErrorResponse;
import com.bralevo.system.gateway.connection.messages.CreateContextRequest;
import com.bralevo.system.gateway.connection.messages.CreateContextResponse;
import com.bralevo.system.gateway.connection.messages.JoinContextErrorResponse;
import com.bralevo.system.gateway.connection.messages.JoinContextRequest;
import com.bralevo.system.gateway.connection.messages.JoinContextResponse;
import com.bralevo.system.gateway.security.authentication.messages.LoginErrorResponse;
import com.bralevo.system.gateway.security.authentication.messages.LoginRequest;
import com.bralevo.system.gateway.security.authentication.messages.LoginResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsErrorResponse;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsRequest;
import com.bralevo.ums.gateway.clientconfig.messages.UMSGW_GetURLsResponse;

/**
 * Besides the requests the three methods send and their responses and error responses, the list
 * names ContextChangedNotification and the GetURLs request, response and error classes, which no
 * method in this interface sends.
 */
@ResolverTypes(messages={ContextChangedNotification.class,LoginRequest.class,LoginResponse.class,
		 LoginErrorResponse.class,CreateContextRequest.class,CreateContextResponse.class,
		 CreateContextErrorResponse.class,JoinContextRequest.class,JoinContextResponse.class,
		 JoinContextErrorResponse.class,UMSGW_GetURLsRequest.class, UMSGW_GetURLsResponse.class, 
		 UMSGW_GetURLsErrorResponse.class})

public interface IConnectionService extends IService {

	// This call binds only the casino name.
	@RequestPOJO(CreateContextRequest.class)
	void createContext(@BindToMethod("setCasinoName") String casinoName);
	
	// lastKnownNumber is a boxed Integer, so null can be passed where a primitive int could not.
	@RequestPOJO(JoinContextRequest.class)
	void joinContext(@BindToMethod("setContextId") String contextId,
	@BindToMethod("setLastKnownNumber") Integer lastKnownNumber);
	
	// Eight parameters map to eight LoginRequest setters. The setter names must match that class
	// exactly as written, including setClienttype and setLang, which differ in case and form from
	// the setClientType and setLanguage used in the URL requests.
	@RequestPOJO(LoginRequest.class)
	void loginToCags(@BindToMethod("setUserName") String userName,
			@BindToMethod("setPassword") String password,
			@BindToMethod("setMode") GameMode mode,
			@BindToMethod("setVersion") String version,
			@BindToMethod("setClienttype") String clienttype,
			@BindToMethod("setClientPlatform") String clientPlatform,
			@BindToMethod("setLang") String lang,
			@BindToMethod("setCasinoName") String casinoName);

	
}
