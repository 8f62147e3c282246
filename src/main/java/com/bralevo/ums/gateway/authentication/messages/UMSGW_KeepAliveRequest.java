/*
 * Sends a keep-alive carrying a millisFromLastAction count as a correlation-id request under its
 * registered message ID. The count is set after construction and returned unchanged by the getter.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IKeepAliveRequest;

public class UMSGW_KeepAliveRequest extends AbstractCorrelationIdGalaxyRequest implements IKeepAliveRequest {

    public static final long serialVersionUID = -7403752506653125373L;
    public static final Integer ID = MessagesEnum.UMSGW_KeepAliveRequest.getId();

    /**
     * Boxed Integer, so it stays null until set instead of defaulting to 0, and callers reading it
     * must handle null.
     */
    public Integer millisFromLastAction;

    public UMSGW_KeepAliveRequest() {
        super(ID, 0);
    }

    @Override
    public Integer getMillisFromLastAction() {
        return millisFromLastAction;
    }

    public void setMillisFromLastAction(Integer millisFromLastAction) {
        this.millisFromLastAction = millisFromLastAction;
    }


    @Override
    public String toString() {
        // Prints e.g. millisFromLastAction=1500, followed by the superclass text in inner
        // brackets.
        return new StringBuilder().append("UMSGW_KeepAliveRequest [")
                .append("millisFromLastAction").append("=").append(millisFromLastAction).append(", [")
                .append(super.toString()).append("]").append("]").toString();
    }
}
