package com.bralevo.core.client.ums.info;

/**
 * Fields of the GetTemporaryAuthenticationTokenRequest request.
 */
public interface IGetTemporaryAuthenticationTokenRequest {

    String getCasinoName();

    int getRealMode();

    String getServiceType();

    String getSessionToken();

    Long getSystemId();

    String getUserName();

    void setServiceType(String serviceType);

    void setSessionToken(String sessionToken);

    void setSystemId(Long systemId);

}
