package com.bralevo.ums.common.types.authentication.notificationresponse;

/**
 * Contract of the message payload LogoutNotificationResponse.
 */
public interface ILogoutNotificationResponse {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

}
