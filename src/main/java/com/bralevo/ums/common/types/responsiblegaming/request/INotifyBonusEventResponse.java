package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the NotifyBonusEventResponse request.
 */
public interface INotifyBonusEventResponse {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

    void setGalaxyMessageId(Long galaxyMessageId);

    void setReplyToAddress(byte[] replyToAddress);

}
