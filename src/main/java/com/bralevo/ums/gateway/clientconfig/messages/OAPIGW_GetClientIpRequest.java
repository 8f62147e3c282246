/*
 * Request message asking for the client IP. It carries only a correlation id on top of the base
 * request message, and its message type is fixed by the ID read from the shared message enum.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.IGetClientIpRequest;

public class OAPIGW_GetClientIpRequest extends RequestMessage implements IGetClientIpRequest{
    public static final long serialVersionUID = 1L;
    /**
     * Read once, when the class is loaded, so every instance reports the same enum-assigned id.
     */
    public static final Integer ID = MessagesEnum.OAPIGW_GetClientIpRequest.getId();
    public String correlationId;

    public OAPIGW_GetClientIpRequest(){
        // Passes this class's ID and 0 to the base request; no other field is set here.
        super(ID, 0);
    }

    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }


    @Override
    public String toString() {
        // Nests the base class's text in an inner bracket, so a null correlationId prints as
        // "null".
        return "OAPIGW_GetClientIpRequest [correlationId=" + correlationId + ", [" + super.toString() + "]" + "]";
    }
}
