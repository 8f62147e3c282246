/*
 * Notification data for a bonus event, pairing bonus template and instance codes, the event key
 * and an OGPMoneyInfo amount with a reply-to address and a message id marked @UserExclude. No
 * constructor is declared, so instances come from the implicit no-argument one with every field
 * null. They are then filled through the public fields or the setters. toString renders all seven
 * fields, the amount through its own toString and the address bytes through Arrays.toString.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.galaxy.INotification;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.Arrays;

public class NotifyBonusEventNotificationInfo implements IInfo, INotification {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * before the change.
     */
    public static final long serialVersionUID = 1L;
    // bonus type code
    public String bonusTemplateCode;
    public String bonusTemplateName; //bonus type name
    public String bonusInstanceCode;
    public String bonusEvent; //bonus event key
    public OGPMoneyInfo amount; //currency code and amount
    @UserExclude
    public byte[] replyToAddress;
    @UserExclude
    public Long galaxyMessageId;
    public OGPMoneyInfo getAmount() {
        return amount;
    }
    public String getBonusEvent() {
        return bonusEvent;
    }
    public String getBonusInstanceCode() {
        return bonusInstanceCode;
    }
    public String getBonusTemplateCode() {
        return bonusTemplateCode;
    }
    public String getBonusTemplateName() {
        return bonusTemplateName;
    }
    public Long getGalaxyMessageId() {
        return galaxyMessageId;
    }
    public byte[] getReplyToAddress() {
        return replyToAddress;
    }
    /**
     * Keeps the OGPMoneyInfo reference as given, so the notification and the caller share one
     * amount object.
     */
    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }
    public void setBonusEvent(String bonusEvent) {
        this.bonusEvent = bonusEvent;
    }
    public void setBonusInstanceCode(String bonusInstanceCode) {
        this.bonusInstanceCode = bonusInstanceCode;
    }
    public void setBonusTemplateCode(String bonusTemplateCode) {
        this.bonusTemplateCode = bonusTemplateCode;
    }
    public void setBonusTemplateName(String bonusTemplateName) {
        this.bonusTemplateName = bonusTemplateName;
    }
    public void setGalaxyMessageId(Long galaxyMessageId) {
        this.galaxyMessageId = galaxyMessageId;
    }
    /**
     * The byte array is stored, not copied, and getReplyToAddress returns that same array, so
     * edits made through either side change this object.
     */
    public void setReplyToAddress(byte[] replyToAddress) {
        this.replyToAddress = replyToAddress;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NotifyBonusEventNotificationInfo [bonusTemplateCode=");
        builder.append(bonusTemplateCode);
        builder.append(", bonusTemplateName=");
        builder.append(bonusTemplateName);
        builder.append(", bonusInstanceCode=");
        builder.append(bonusInstanceCode);
        builder.append(", bonusEvent=");
        builder.append(bonusEvent);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", replyToAddress=");
        builder.append(Arrays.toString(replyToAddress));
        builder.append(", galaxyMessageId=");
        builder.append(galaxyMessageId);
        builder.append("]");
        return builder.toString();
    }
}
