package com.bralevo.ums.common.types.wallet.notificationresponse;

/**
 * Contract of the message payload NotifyBalanceChange.
 */
public interface INotifyBalanceChange {

    Long getGalaxyMessageId();

    byte[] getReplyToAddress();

    void setGalaxyMessageId(Long galaxyMessageId);

    void setReplyToAddress(byte[] replyToAddress);

}
