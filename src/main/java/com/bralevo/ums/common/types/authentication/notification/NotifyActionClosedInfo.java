/*
 * Carries one closed-action event: the action id and the window session it belongs to, plus two
 * routing fields, galaxyMessageId and replyToAddress, that are tagged @UserExclude. All four
 * fields are public and mutable, and each also has a plain getter and setter. getWindowSessionId
 * satisfies IWindowSessionSupportNotification. The no-arg constructor leaves every field null; the
 * two-argument constructor sets only the action and window session ids.
 */
package com.bralevo.ums.common.types.authentication.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.IWindowSessionSupportNotification;

public class NotifyActionClosedInfo implements IInfo, IWindowSessionSupportNotification {
    public static final long serialVersionUID = -3924013546437853757L;
    public String actionId;

    public NotifyActionClosedInfo() {
    }

    public String windowSessionId;
    @UserExclude
    public Long galaxyMessageId;
    @UserExclude
    public byte[] replyToAddress;


    public String getActionId() {
        return actionId;
    }

    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }

    public byte[] getReplyToAddress() {
        return replyToAddress;
    }

    @Override
    public String getWindowSessionId() {
        return this.windowSessionId;
    }

    public void setActionId(final String actionId) {
        this.actionId = actionId;
    }

    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }

    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }

    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        // replyToAddress is concatenated as an array, so the output shows the array's type and
        // hash, not its bytes.
        return "NotifyActionClosedNotificationInfo [actionId=" + actionId + ", windowSessionId=" + windowSessionId + ", galaxyMessageId=" + galaxyMessageId + ", replyToAddress=" + replyToAddress + "]";
    }

    /**
     * galaxyMessageId and replyToAddress stay null until their setters are called.
     */
    public NotifyActionClosedInfo(final String actionId, final String windowSessionId) {
        this.actionId = actionId;
        this.windowSessionId = windowSessionId;
    }
}
