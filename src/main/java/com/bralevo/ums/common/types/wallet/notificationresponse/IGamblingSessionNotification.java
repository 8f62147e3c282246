/*
 * Declares the message-id and reply-address accessors that gambling session notifications add on
 * top of IGalaxyRequest.
 */
package com.bralevo.ums.common.types.wallet.notificationresponse;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Base interface for gambling session notifications
 */
public interface IGamblingSessionNotification extends IGalaxyRequest {
    Long getGalaxyMessageId();

    void setGalaxyMessageId(Long galaxyMessageId);

    byte[] getReplyToAddress();

    void setReplyToAddress(byte[] replyToAddress);
}
