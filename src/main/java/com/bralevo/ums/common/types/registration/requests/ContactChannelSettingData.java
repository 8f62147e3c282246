/*
 * Holds one contact channel's settings: channel, type and product strings, three Boolean flags and
 * a last submission date kept as an unparsed String. The Boolean wrappers let each flag be unset
 * (null) as well as true or false. toString reports all seven fields.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.ums.common.types.authentication.ToStringLabelAppender;

public class ContactChannelSettingData {
    public String channel;
    public String type;
    public Boolean preference;
    public Boolean isInvalid;
    /**
     * Kept as a plain String with no format check; setLastSubmissionDate accepts any text,
     * including null.
     */
    public String lastSubmissionDate;
    public Boolean preferenceSubmitted;
    public String product;

    public String getChannel() {
        return channel;
    }

    public Boolean getIsInvalid() {
        return isInvalid;
    }

    public String getLastSubmissionDate() {
        return lastSubmissionDate;
    }

    public Boolean getPreference() {
        return preference;
    }

    public Boolean getPreferenceSubmitted() {
        return preferenceSubmitted;
    }

    public String getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsInvalid(Boolean isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setLastSubmissionDate(String date) {
        this.lastSubmissionDate = date;
    }

    public void setPreference(Boolean preference) {
        this.preference = preference;
    }

    public void setPreferenceSubmitted(Boolean preferenceSubmitted) {
        this.preferenceSubmitted = preferenceSubmitted;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContactChannelSettingData [channel=");
        // Only channel and type go through ToStringLabelAppender. Each call receives the next
        // field's label, so the ", preference=" label comes from the type call.
        ToStringLabelAppender.appendValueAndLabel(channel, builder, ", type=");
        ToStringLabelAppender.appendValueAndLabel(type, builder, ", preference=");
        // The remaining fields are appended directly, so a null Boolean or String prints as
        // "null".
        builder.append(preference);
        builder.append(", isInvalid=");
        builder.append(isInvalid);
        builder.append(", lastSubmissionDate=");
        builder.append(lastSubmissionDate);
        builder.append(", preferenceSubmitted=");
        builder.append(preferenceSubmitted);
        builder.append(", product=");
        builder.append(product);
        builder.append("]");
        return builder.toString();
    }
}
