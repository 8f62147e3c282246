package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the NotifyPlayerSelfExclusionResponse request.
 */
public interface INotifyPlayerSelfExclusionResponse {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

    void setGalaxyMessageId(Long galaxyMessageId);

    void setReplyToAddress(byte[] replyToAddress);

}
