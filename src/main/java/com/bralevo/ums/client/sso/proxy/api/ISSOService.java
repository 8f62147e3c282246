package com.bralevo.ums.client.sso.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenErrorResponse;
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenRequest;
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenResponse;

/**
 * Single sign-on calls of the UMS gateway.
 */
@ResolverTypes(messages = {UMSGW_GetTemporaryAuthenticationTokenRequest.class,
        UMSGW_GetTemporaryAuthenticationTokenResponse.class, UMSGW_GetTemporaryAuthenticationTokenErrorResponse.class})
public interface ISSOService extends IService {

    @RequestPOJO(UMSGW_GetTemporaryAuthenticationTokenRequest.class)
    void PASAPI_GetTemporaryAuthenticationToken(
            @BindToMethod("setSystemId") Long systemId,
            @BindToMethod("setServiceType") String serviceType,
            @BindToMethod("setSessionToken") String sessionToken,
            @BindToMethod("setCasinoName") String casinoName,
            @BindToMethod("setUserName") String userName,
            @BindToMethod("setClientType") String clientType);
}
