package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Result of the authenticate call, carrying the player code and the client and service context.
 */
public class AuthenticateInfo extends AbstractGalaxyInfo implements IInfo
{
    public Long playerCode;
    public String serviceType;
    /**
     * Holds a token value, so it must never reach logs unmasked; toString masks it.
     */
    public String externalToken;
    public String clientType;
    public String clientPlatform;

    public AuthenticateInfo()
    {
        super(0);
    }

    /**
     * Gets the playerCode value for this AuthenticateInfo.
     * 
     * @return playerCode
     */
    public Long getPlayerCode()
    {
        return playerCode;
    }

    /**
     * Gets the serviceType value for this AuthenticateInfo.
     * 
     * @return serviceType
     */
    public String getServiceType()
    {
        return serviceType;
    }

    /**
     * Gets the externalToken value for this AuthenticateInfo.
     * 
     * @return externalToken
     */
    public String getExternalToken()
    {
        return externalToken;
    }

    /**
     * Gets the clientType value for this AuthenticateInfo.
     * 
     * @return clientType
     */
    public String getClientType()
    {
        return clientType;
    }

    /**
     * Gets the clientPlatform value for this AuthenticateInfo.
     * 
     * @return clientPlatform
     */
    public String getClientPlatform()
    {
        return clientPlatform;
    }

    /**
     * Sets the playerCode value for this AuthenticateInfo.
     * 
     * @param playerCode
     */
    public void setPlayerCode(Long playerCode)
    {
        this.playerCode = playerCode;
    }

    /**
     * Sets the serviceType value for this AuthenticateInfo.
     * 
     * @param serviceType
     */
    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    /**
     * Sets the externalToken value for this AuthenticateInfo.
     * 
     * @param externalToken
     */
    public void setExternalToken(String externalToken)
    {
        this.externalToken = externalToken;
    }

    /**
     * Sets the clientType value for this AuthenticateInfo.
     * 
     * @param clientType
     */
    public void setClientType(String clientType)
    {
        this.clientType = clientType;
    }

    /**
     * Sets the clientPlatform value for this AuthenticateInfo.
     * 
     * @param clientPlatform
     */
    public void setClientPlatform(String clientPlatform)
    {
        this.clientPlatform = clientPlatform;
    }

    @Override
    public String toString()
    {
        // Mask the token before it enters the log string, so toString output can be logged as is.
        String loggedToken = SecurityUtils.getMaskedValue(externalToken);
        // Every field except the token prints raw, and the base class text is nested in its own
        // brackets.
        StringBuilder builder = new StringBuilder()
            .append("AuthenticateInfo")
            .append(" [playerCode=").append(playerCode)
            .append(", serviceType=").append(serviceType)
            .append(", externalToken=").append(loggedToken)
            .append(", clientType=").append(clientType)
            .append(", clientPlatform=").append(clientPlatform)
            .append(", [").append(super.toString()).append("]")
            .append("]");

        return builder.toString();
    }
}
