/*
 * Acknowledges a gambling session notification by carrying a galaxyMessageId and a raw reply-to
 * address as a byte array. Unlike the other requests in this package, its setters override
 * IGamblingSessionNotification, so code that holds only that interface can fill both fields.
 * toString renders both values and then the superclass text.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.notificationresponse.IGamblingSessionNotification;

import java.util.Arrays;

/**
 * Response object with number of notification, represents Gambling session notification.
 *
 */
public class UMSGW_GamblingSessionNotificationResponse extends AbstractCorrelationIdGalaxyRequest implements IGamblingSessionNotification {
    public static final Integer ID = MessagesEnum.UMSGW_GamblingSessionNotificationResponse.getId();

    public static final long serialVersionUID = -5843527596860873208L;

    public Long galaxyMessageId;
    /**
     * The same array reference is stored by the setter and returned by the getter, with no copy in
     * either direction. Edits to the array after it is set therefore change what this message
     * holds.
     */
    public byte[] replyToAddress;

    public UMSGW_GamblingSessionNotificationResponse() {
        // The constructor hands the base class the message ID and 0, as every request class here
        // does.
        super(ID, 0);
    }

    @Override
    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }

    @Override
    public byte[] getReplyToAddress() {
        return replyToAddress;
    }

    @Override
    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }

    @Override
    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GamblingSessionNotificationResponse [galaxyMessageId=");
        builder.append(galaxyMessageId);
        builder.append(", replyToAddress=");
        // Arrays.toString prints the byte values, for example "[1, 2]". It prints "null" when no
        // address is set, rather than the array's identity hash that plain append would give.
        builder.append(Arrays.toString(replyToAddress));
        builder.append(", [");
        builder.append(super.toString());
        // Two closing brackets are written, closing both the inner bracket and the outer bracket
        // opened at the start.
        builder.append("]]");
        return builder.toString();
    }
}
