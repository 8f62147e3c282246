package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the NotifyPlayerTimeoutResponse request.
 */
public interface INotifyPlayerTimeoutResponse {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

    void setGalaxyMessageId(Long galaxyMessageId);

    void setReplyToAddress(byte[] replyToAddress);

}
