/*
 * Carries the result of a user login back to the caller: the session token with its expiry time
 * and maximum idle period, the previous login time, validation data, the user's identity fields,
 * player code, currency, real-mode flag and a remember-me token. Every field is public and also
 * has a plain getter and setter, and both routes read and write the same value. The copy
 * constructor builds a new instance from another one through those accessors. toString renders all
 * fields followed by the base class's own text. Both constructors build the base part with
 * super(0).
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;

/**
 * Used in response after user authentication
 * 
 */
public class LoginResponseInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize into this class.
     */
    public static final long serialVersionUID = 1L;
    public String sessionToken;
    /**
     * The expiry time is held as a String, so no format is checked here; whatever text the
     * producer sets is passed through unchanged.
     */
    public String sessionTokenExpirationTime;
    /**
     * Boxed Integer, so it is null until set; unboxing it to int in that state throws
     * NullPointerException.
     */
    public Integer sessionTokenMaxIdlePeriod;
    public String previousLoginTime;
    public ValidationDataInfo sessionValidationData;
    public String username;
    /** This is user ID */
    public String userId;
    public String loginName;
    public Long playerCode;
    public String currencyCode;
    public Boolean realMode;
    public String rememberMeToken;
    
    public LoginResponseInfo() {
        super(0);
    }
    /**
     * Copy constructor
     */
    public LoginResponseInfo(LoginResponseInfo toCopy) {
        super(0);
        if (toCopy != null) {
            this.setSessionToken(toCopy.getSessionToken());
            this.setPreviousLoginTime(toCopy.getPreviousLoginTime());
            this.setSessionValidationData(toCopy.getSessionValidationData());
            this.setUsername(toCopy.getUsername());
            this.setSessionTokenExpirationTime(toCopy.getSessionTokenExpirationTime());
            this.setSessionTokenMaxIdlePeriod(toCopy.getSessionTokenMaxIdlePeriod());
            this.setUserId(toCopy.getUserId());
            this.setLoginName(toCopy.getLoginName());
            this.setPlayerCode(toCopy.getPlayerCode());
            this.setCurrencyCode(toCopy.getCurrencyCode());
            this.setRealMode(toCopy.getRealMode());
            this.setRememberMeToken(toCopy.getRememberMeToken());
        }
    }
    
    public String getCurrencyCode() {
        return currencyCode;
    }
    public String getLoginName() {
        return loginName;
    }
    public Long getPlayerCode() {
        return playerCode;
    }
    public String getPreviousLoginTime() {
        return previousLoginTime;
    }
    public Boolean getRealMode() {
        return realMode;
    }
    public String getRememberMeToken() {
        return rememberMeToken;
    }
    public String getSessionToken() {
        return sessionToken;
    }
    public String getSessionTokenExpirationTime() {
        return sessionTokenExpirationTime;
    }
    public Integer getSessionTokenMaxIdlePeriod() {
        return sessionTokenMaxIdlePeriod;
    }
    public ValidationDataInfo getSessionValidationData() {
        return sessionValidationData;
    }
    public String getUserId() {
        return userId;
    }
    public String getUsername() {
        return username;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    public void setPlayerCode(Long playerCode) {
        this.playerCode = playerCode;
    }
    public void setPreviousLoginTime(String previousLoginTime) {
        this.previousLoginTime = previousLoginTime;
    }
    public void setRealMode(Boolean realMode) {
        this.realMode = realMode;
    }
    public void setRememberMeToken(String rememberMeToken) {
        this.rememberMeToken = rememberMeToken;
    }
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
    public void setSessionTokenExpirationTime(String sessionTokenExpirationTime) {
        this.sessionTokenExpirationTime = sessionTokenExpirationTime;
    }
    public void setSessionTokenMaxIdlePeriod(Integer sessionTokenMaxIdlePeriod) {
        this.sessionTokenMaxIdlePeriod = sessionTokenMaxIdlePeriod;
    }
    public void setSessionValidationData(ValidationDataInfo sessionValidationData) {
        this.sessionValidationData = sessionValidationData;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    
    @Override
    public String toString() {
        // Lists every field in declaration order, with both tokens written as plain text, then
        // closes with super.toString() inside nested brackets; for example, an empty instance
        // yields text starting "LoginResponseInfo [sessionToken=null,
        // sessionTokenExpirationTime=null".
        StringBuilder builder = new StringBuilder();
        builder.append("LoginResponseInfo [sessionToken=");
        builder.append(sessionToken);
        builder.append(", sessionTokenExpirationTime=");
        builder.append(sessionTokenExpirationTime);
        builder.append(", sessionTokenMaxIdlePeriod=");
        builder.append(sessionTokenMaxIdlePeriod);
        builder.append(", previousLoginTime=");
        builder.append(previousLoginTime);
        builder.append(", sessionValidationData=");
        builder.append(sessionValidationData);
        builder.append(", username=");
        builder.append(username);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", loginName=");
        builder.append(loginName);
        builder.append(", playerCode=");
        builder.append(playerCode);
        builder.append(", currencyCode=");
        builder.append(currencyCode);
        builder.append(", realMode=");
        builder.append(realMode);
        builder.append(", rememberMeToken=");
        builder.append(rememberMeToken);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]]");
        return builder.toString();
    }
}
