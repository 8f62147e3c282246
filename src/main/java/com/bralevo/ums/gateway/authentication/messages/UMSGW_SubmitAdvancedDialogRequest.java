/*
 * Request message on the correlation-id galaxy request base that reports a dialog result within a
 * window session: a button id, an action id, a window session id, a messageDisplayed flag and a
 * list of ActionFailureData entries. The sole constructor sets only the message id, so values come
 * in through the public fields or the setters. The ISubmitAdvancedDialogRequest getters return
 * them as stored, and toString prints them for logging, followed by the base class text.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.ActionFailureData;
import com.bralevo.ums.common.types.authentication.request.ISubmitAdvancedDialogRequest;

import java.util.List;

public class UMSGW_SubmitAdvancedDialogRequest extends AbstractCorrelationIdGalaxyRequest implements ISubmitAdvancedDialogRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SubmitAdvancedDialogRequest.getId();

    /**
     * Kept by reference and returned as-is by getFailedHTCMDs. It may be null or empty, and
     * nothing copies or checks it.
     */
    public List<ActionFailureData> failedHTCMDs;
    public String buttonId;
    public String windowSessionId;
    public String actionId;
    /**
     * Boxed Boolean, so null (never set) is distinct from false.
     */
    public Boolean messageDisplayed;
    
    /**
     * Only constructor. Every field starts null, and the base receives the message id and 0.
     */
    public UMSGW_SubmitAdvancedDialogRequest() {
        super(ID, 0);
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISubmitAdvancedDialogRequest#getActionId()
     */
    @Override
    public String getActionId() {
        return actionId;
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISubmitAdvancedDialogRequest#getButtonId()
     */
    @Override
    public String getButtonId() {
        return buttonId;
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISubmitAdvancedDialogRequest#getFailedHTCMDs()
     */
    @Override
    public List<ActionFailureData> getFailedHTCMDs() {
        return this.failedHTCMDs;
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISubmitAdvancedDialogRequest#getMessageDisplayed()
     */
    @Override
    public Boolean getMessageDisplayed() {
        return this.messageDisplayed;
    }

    @Override
    public String getWindowSessionId() {
        return windowSessionId;
    }

    /**
     * @param actionId the actionId to set
     */
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * @param buttonId the buttonId to set
     */
    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    /**
     * @param failedHTCMDs the failedHTCMDs to set
     */
    public void setFailedHTCMDs(List<ActionFailureData> failedHTCMDs) {
        this.failedHTCMDs = failedHTCMDs;
    }

    /**
     * @param messageDisplayed the messageDisplayed to set
     */
    public void setMessageDisplayed(Boolean messageDisplayed) {
        this.messageDisplayed = messageDisplayed;
    }

    /**
     * @param windowSessionId the windowSessionId to set
     */
    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
	public String toString() {
    	// Order differs from declaration: actionId, buttonId, failedHTCMDs, windowSessionId, then
    	// messageDisplayed. The failure list prints through its own toString, so each
    	// ActionFailureData appears as its toString returns it. The base text then follows inside
    	// , [ ... ] and a final ] closes the string.
    	StringBuilder sb = new StringBuilder("UMSGW_SubmitAdvancedDialogRequest [");
        sb.append("actionId=").append(actionId)
        .append(", buttonId=").append(buttonId)
        .append(", failedHTCMDs=").append(failedHTCMDs)
        .append(", windowSessionId=").append(windowSessionId)
        .append(", messageDisplayed=").append(messageDisplayed);
        sb.append(", [").append(super.toString()).append("]").append("]");
        return sb.toString();
    }
}
