/*
 * Carries one opened-action event: the action payload wrapper, an optional notification wrapper,
 * the action id and the owning window session id, with the same @UserExclude routing fields as the
 * closed-action event. Fields are public and also reachable through getters and setters.
 * getWindowSessionId satisfies IWindowSessionSupportNotification. None of the three constructors
 * sets notification, galaxyMessageId or replyToAddress, so callers fill those through setters or
 * direct field access afterwards.
 */
package com.bralevo.ums.common.types.authentication.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper;
import com.bralevo.system.common.types.galaxy.IWindowSessionSupportNotification;
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationDataWrapper;

public class NotifyActionOpenInfo implements IInfo, IWindowSessionSupportNotification {
    public static final long serialVersionUID = -7660253943081872532L;
    /**
     * Null unless setNotification is called or the field is assigned; the wrapper in turn holds
     * the player tag-change detail.
     */
    public NotificationDataWrapper notification;
    public GalaxyActionDataWrapper action;
    public String actionId;

    public NotifyActionOpenInfo() {
    }

    public String windowSessionId;
    @UserExclude
    public Long galaxyMessageId;
    @UserExclude
    public byte[] replyToAddress;

    public GalaxyActionDataWrapper getAction() {
        return this.action;
    }

    public String getActionId() {
        return this.actionId;
    }

    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }

    public NotificationDataWrapper getNotification() {
        return this.notification;
    }

    public byte[] getReplyToAddress() {
        return replyToAddress;
    }

    @Override
    public String getWindowSessionId() {
        return this.windowSessionId;
    }

    public void setAction(final GalaxyActionDataWrapper action) {
        this.action = action;
    }

    public void setActionId(final String actionId) {
        this.actionId = actionId;
    }

    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }

    public void setNotification(final NotificationDataWrapper notification) {
        this.notification = notification;
    }

    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }

    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        // action and notification print through their own toString, while replyToAddress prints as
        // an array reference rather than its contents.
        return "NotifyActionOpenInfo [action=" + action + ", notification=" + notification + ", actionId=" + actionId + ", windowSessionId=" + windowSessionId + ", galaxyMessageId=" + galaxyMessageId + ", replyToAddress=" + replyToAddress + "]";
    }

    /**
     * Sets the three identifying fields; notification, galaxyMessageId and replyToAddress remain
     * null.
     */
    public NotifyActionOpenInfo(final GalaxyActionDataWrapper action, final String actionId, final String windowSessionId) {
        this.action = action;
        this.actionId = actionId;
        this.windowSessionId = windowSessionId;
    }

    /**
     * The int argument is not stored, so the object comes out identical to one built with the
     * no-arg constructor.
     */
    public NotifyActionOpenInfo(int i) {
    }
}
