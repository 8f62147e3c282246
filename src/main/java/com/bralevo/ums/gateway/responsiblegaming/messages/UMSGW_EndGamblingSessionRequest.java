/*
 * Carries the id of a gambling session to end and a mode string through the gateway as a
 * correlation-id request whose id comes from MessagesEnum. Both fields are public, read through
 * the IEndGamblingSessionRequest getters and written through the setters or directly.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IEndGamblingSessionRequest;

public class UMSGW_EndGamblingSessionRequest extends AbstractCorrelationIdGalaxyRequest implements IEndGamblingSessionRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_EndGamblingSessionRequest.getId();

    /**
     * Both fields start null. Nothing in this class checks for a missing session id or restricts
     * the values mode may take, so such input passes through unchanged.
     */
    public String gamblingSessionId;
    public String mode;

    public UMSGW_EndGamblingSessionRequest() {
        // Passes the message id and a fixed 0 to the superclass.
        super(ID, 0);
    }

    @Override
    public String getGamblingSessionId() {
        return gamblingSessionId;
    }

    @Override
    public String getMode() {
        return mode;
    }

    public void setGamblingSessionId(String gamblingSessionId) {
        this.gamblingSessionId = gamblingSessionId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UMSGW_EndGamblingSessionRequest [");
        stringBuilder.append("gamblingSessionId=").append(gamblingSessionId);
        stringBuilder.append(", mode=").append(mode);
        // The output has the form "UMSGW_EndGamblingSessionRequest [gamblingSessionId=abc,
        // mode=null, [<super text>]]". An unset field prints as "null".
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
