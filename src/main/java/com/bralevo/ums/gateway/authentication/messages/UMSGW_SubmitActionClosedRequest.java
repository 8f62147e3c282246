/*
 * Request message on the correlation-id galaxy request base that names an action by actionId and
 * the window session it belongs to. The ISubmitActionClosed getters return both values as stored.
 * Fields are public with setters, and toString renders both fields and then the base class text.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ISubmitActionClosed;

/**
 * Used to notify UMS that some action in game Window is closed
 */
public class UMSGW_SubmitActionClosedRequest extends AbstractCorrelationIdGalaxyRequest implements ISubmitActionClosed {

    public static final long serialVersionUID = 436638133247092979L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSSubmitActionClosedRequest.getId();

    public String actionId;
    public String windowSessionId;

    public UMSGW_SubmitActionClosedRequest() {
        super(ID, 0);
    }

    /**
     * Sets only actionId. windowSessionId stays null until setWindowSessionId is called.
     */
    public UMSGW_SubmitActionClosedRequest(String actionId) {
        super(ID, 0);
        this.actionId = actionId;
    }

    /**
     * @return actionId
     */
    @Override
    public String getActionId() {
        return actionId;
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

    public void setWindowSessionId(String windowSessionId) {
        this.windowSessionId = windowSessionId;
    }

    @Override
    public String toString() {
        // Null fields print as null, e.g. SubmitActionClosedRequest [actionId=a1,
        // windowSessionId=null, [<base text>]].
        StringBuilder builder = new StringBuilder("SubmitActionClosedRequest [actionId=").append(actionId);
        builder.append(", windowSessionId=").append(windowSessionId).append(", [");
        builder.append(super.toString()).append("]").append("]");
        return builder.toString();
    }
}
