/*
 * Holds the reason for a correspondence action: an Integer item code plus action reason, type and
 * subject strings, with accessors and a toString that lists all four.
 */
package com.bralevo.ums.common.types.registration.requests;

public class CorrespondenceReasonData {
    public Integer correspondenceItemCode;

    /**
     * A String here, unlike the Long actionReason in BasicReasonData, so a value cannot move
     * between the two classes without conversion.
     */
    public String actionReason;

    public String correspondenceType;

    public String correspondenceSubject;

    public String getActionReason() {
        return actionReason;
    }

    public Integer getCorrespondenceItemCode() {
        return correspondenceItemCode;
    }

    public String getCorrespondenceSubject() {
        return correspondenceSubject;
    }

    public String getCorrespondenceType() {
        return correspondenceType;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    public void setCorrespondenceItemCode(Integer correspondenceItemCode) {
        this.correspondenceItemCode = correspondenceItemCode;
    }

    public void setCorrespondenceSubject(String correspondenceSubject) {
        this.correspondenceSubject = correspondenceSubject;
    }

    public void setCorrespondenceType(String correspondenceType) {
        this.correspondenceType = correspondenceType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields print in declaration order rather than getter order. Each is appended directly,
        // so null values print as "null".
        builder.append("CorrespondenceReasonData [correspondenceItemCode=");
        builder.append(correspondenceItemCode);
        builder.append(", actionReason=");
        builder.append(actionReason);
        builder.append(", correspondenceType=");
        builder.append(correspondenceType);
        builder.append(", correspondenceSubject=");
        builder.append(correspondenceSubject);
        builder.append("]");
        return builder.toString();
    }

}
