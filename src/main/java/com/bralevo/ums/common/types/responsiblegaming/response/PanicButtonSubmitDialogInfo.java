/*
 * Carries the outcome of a panic-button submission: a self-exclusion end date, a message and a
 * message template id, on top of what the inherited info base holds. Values are filled through the
 * public fields or the setters and read back unchanged; nothing is parsed or validated.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class PanicButtonSubmitDialogInfo extends AbstractGalaxyInfo implements IInfo{
    public static final long serialVersionUID = 1L;

    /**
     * Kept as text, so any date format passes through exactly as given; null until set.
     */
    public String selfExclusionEndDate;

    public String message;
    public String messageTemplateId;

    public PanicButtonSubmitDialogInfo() {
        // The 0 is handed unchanged to the AbstractGalaxyInfo constructor; this class does not use
        // it itself.
        super(0);
    }

    public String getSelfExclusionEndDate() {
        return selfExclusionEndDate;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageTemplateId() {
        return messageTemplateId;
    }

    public void setSelfExclusionEndDate(String selfExclusionEndDate) {
        this.selfExclusionEndDate = selfExclusionEndDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageTemplateId(String messageTemplateId) {
        this.messageTemplateId = messageTemplateId;
    }

    @Override
    public String toString() {
        // The base's own toString is appended inside an extra bracket pair, so the output shows
        // both levels.
        return "PanicButtonSubmitDialogInfo [selfExclusionEndDate=" + selfExclusionEndDate + ", message=" + message + ", messageTemplateId=" + messageTemplateId
                + ", [" + super.toString() + "]]";
    }
}
