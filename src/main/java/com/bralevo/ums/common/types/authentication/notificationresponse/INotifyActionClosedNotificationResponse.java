package com.bralevo.ums.common.types.authentication.notificationresponse;

/**
 * Contract of the message payload NotifyActionClosedNotificationResponse.
 */
public interface INotifyActionClosedNotificationResponse {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

    void setGalaxyMessageId( Long galaxyMessageId);

    void setReplyToAddress(byte[] replyToAddress);

}
