/*
 * Carries a player's answer to a pending limits submit dialog as a request message holding one
 * action string. The only constructor takes no arguments and passes the message ID and 0 to the
 * parent. The action is therefore filled through the setter or the public field, and the getter
 * returns it unchanged.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IAcceptPendingLimitsSubmitDialogRequest;

/**
 *
 * Accept Pending Limits Submit Dialog Request
 *
 */
public class UMSGW_AcceptPendingLimitsSubmitDialogRequest extends AbstractCorrelationIdGalaxyRequest implements IAcceptPendingLimitsSubmitDialogRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSAcceptPendingLimitsSubmitDialogRequest.getId();

    /**
     * Null until set, and not checked against any set of allowed values here.
     */
    public String action;

    public UMSGW_AcceptPendingLimitsSubmitDialogRequest() {
        super(ID, 0);
    }

    @Override
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "AcceptPendingLimitsSubmitDialogRequest [action=" + action + ", [" + super.toString() + "]]";
    }

}
