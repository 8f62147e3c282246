/*
 * Notification sent when a user's session is logged out, carrying the session token plus a
 * reply-to address and a message id that are marked @UserExclude. It can be built empty and filled
 * through setters, or given the token directly in the constructor.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.INotification;

import java.util.Arrays;

/**
 * Used in logout notification after user performed logout
 * 
 */
public class LogoutNotificationInfo implements IInfo, INotification {
    
    public static final long serialVersionUID = -5829930123869083827L;
    public String sessionToken;
    @UserExclude
    public byte[] replyToAddress;
    @UserExclude
    public Long galaxyMessageId;
    
    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }
    public byte[] getReplyToAddress() {
        return replyToAddress;
    }
    public String getSessionToken() {
        return sessionToken;
    }
    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }
    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
    public LogoutNotificationInfo() {
        super();
    }
    public LogoutNotificationInfo(String sessionToken) {
        super();
        this.sessionToken = sessionToken;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LogoutNotificationInfo [sessionToken=");
        // Hides the token's value: a set token prints as ****, a null one as null, so logs show
        // only whether a token was present.
        builder.append(sessionToken == null ? "null" : "****");
        builder.append(", replyToAddress=");
        // Arrays.toString prints the bytes as a bracketed list of signed values, or null for a
        // null array.
        builder.append(Arrays.toString(replyToAddress));
        builder.append(", galaxyMessageId=");
        builder.append(galaxyMessageId);
        builder.append("]");
        return builder.toString();
    }
}
