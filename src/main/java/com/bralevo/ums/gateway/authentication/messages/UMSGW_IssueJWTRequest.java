/*
 * Requests a JWT for one service, named by a service id string, as a correlation-id request under
 * its registered message ID. The id is set after construction and read back unchanged.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IIssueJWTRequest;

public class UMSGW_IssueJWTRequest extends AbstractCorrelationIdGalaxyRequest implements IIssueJWTRequest {

    public static final long serialVersionUID = -7403752506657125373L;
    public static final Integer ID = MessagesEnum.UMSGW_IssueJWTRequest.getId();

    public String serviceId;

    public UMSGW_IssueJWTRequest() {
        super(ID, 0);
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Yields e.g. "UMSGW_IssueJWTRequest [serviceId=s1, [...]]", with the superclass text
        // inside the inner brackets.
        return new StringBuilder().append("UMSGW_IssueJWTRequest [")
                .append("serviceId").append("=").append(serviceId).append(", [")
                .append(super.toString()).append("]").append("]").toString();
    }
}
