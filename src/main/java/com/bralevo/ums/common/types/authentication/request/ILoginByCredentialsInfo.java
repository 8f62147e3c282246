/*
 * Login request by credentials, extending IUmsLoginRequest. It carries a user name or email with a
 * password, plus free-form custom data.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IUmsLoginRequest;

import java.util.List;

public interface  ILoginByCredentialsInfo extends IUmsLoginRequest {

//	---------------------------------- Getters ----------------------------------
    
    /**
     * @return the userName
     */
    String getUserName();
    
    /**
     * @return the password
     */
    String getPassword();
    
    /**
     * @return the email
     */
    String getEmail();

    /**
     * Extra login fields arrive as string key-value pairs rather than typed getters.
     */
    List<StringKeyValuePair> getCustomData();

}
