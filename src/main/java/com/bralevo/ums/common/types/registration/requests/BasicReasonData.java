/*
 * Holds an action reason as a Long code and a free-text other reason, with accessors and a
 * toString that prints both.
 */
package com.bralevo.ums.common.types.registration.requests;

public class BasicReasonData {
    public Long actionReason;
    public String otherReason;

    public Long getActionReason() {
        return actionReason;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public void setActionReason(Long actionReason) {
        this.actionReason = actionReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Values are appended as they are, so an unset field prints as "null", e.g.
        // BasicReasonData [actionReason=null, otherReason=x].
        builder.append("BasicReasonData [actionReason=");
        builder.append(actionReason);
        builder.append(", otherReason=");
        builder.append(otherReason);
        builder.append("]");
        return builder.toString();
    }

}
