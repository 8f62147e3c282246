/*
 * Login request that uses an existing session token with a user name or email, extending
 * IUmsLoginRequest. It also carries whether to log out when the connection drops, and a behaviour
 * string for that case.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IUmsLoginRequest;

public interface ILoginByTokenRequestInfo extends IUmsLoginRequest {

//	---------------------------------- Getters ----------------------------------
    
    /**
     * @return the userName
     */
    String getUserName();

    /**
     * @return the sessionToken
     */
    String getSessionToken();
    
    /**
     * @return the email
     */
    String getEmail();

    Boolean getLogoutOnDisconnect();

    String getLogoutOnDisconnectBehaviour();

}
