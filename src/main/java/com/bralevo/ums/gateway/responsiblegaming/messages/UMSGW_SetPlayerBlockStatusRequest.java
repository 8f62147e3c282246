/*
 * Request to set a player's block status, holding the status flag, a reason, and lists of
 * action-type profile code names and client platforms that the ISetPlayerBlockStatusRequest
 * getters return. It is created empty with the message ID and filled through the setters or the
 * public fields.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerBlockStatusRequest;

import java.util.List;

public class UMSGW_SetPlayerBlockStatusRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerBlockStatusRequest{

    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBlockStatusRequest.getId();

    /**
     * Both lists are stored by reference as given; null and empty lists are kept as they are.
     */
    public List<String> actionTypeProfileCodeNames;
    /**
     * Boxed, so it can be true, false or null when never set; code that unboxes it must handle
     * null.
     */
    public Boolean blockStatus;
    public List<String> clientPlatforms;
    public String reason;

    public UMSGW_SetPlayerBlockStatusRequest() {
        super(ID, 0);
    }

    @Override
    public List<String> getActionTypeProfileCodeNames() {
        return actionTypeProfileCodeNames;
    }

    @Override
    public Boolean getBlockStatus() {
        return blockStatus;
    }

    @Override
    public List<String> getClientPlatforms() {
        return clientPlatforms;
    }

    @Override
    public String getReason() {
        return reason;
    }

    public void setActionTypeProfileCodeNames(List<String> actionTypeProfileCodeNames) {
        this.actionTypeProfileCodeNames = actionTypeProfileCodeNames;
    }

    public void setBlockStatus(Boolean blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setClientPlatforms(List<String> clientPlatforms) {
        this.clientPlatforms = clientPlatforms;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Prints all four fields, then the base class text in nested brackets.
        return "UMSGW_SetPlayerBlockStatusRequest [actionTypeProfileCodeNames=" + actionTypeProfileCodeNames + ", blockStatus=" + blockStatus + ", clientPlatforms=" + clientPlatforms + ", reason=" + reason
                + ", [" + super.toString() + "]" + "]";
    }
}
