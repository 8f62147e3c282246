/*
 * Holds a raw request body and a list of key-value pairs behind the ICheckInDotComListenerRequest
 * getters. It starts empty under this class's message id and is filled through the setters or the
 * public fields.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.ICheckInDotComListenerRequest;

import java.util.List;

public class UMSGW_CheckInDotComListenerRequest extends AbstractCorrelationIdGalaxyRequest implements ICheckInDotComListenerRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_CheckInDotComListenerRequest.getId();
	
	public String requestContent;
	/**
	 * Because the field is named getParameters, the interface getter that returns it is
	 * getGetParameters, and the setter follows the same doubled name.
	 */
	public List<StringKeyValuePair> getParameters;

	public UMSGW_CheckInDotComListenerRequest() {
        super(ID, 0);
    }

	@Override
	public List<StringKeyValuePair> getGetParameters() {
		return getParameters;
	}

	@Override
	public String getRequestContent() {
		return requestContent;
	}

	public void setGetParameters(List<StringKeyValuePair> getParameters) {
		// Stores the list reference as given, not a copy, and accepts null.
		this.getParameters = getParameters;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}
	
	@Override
    public String toString() {
        // The shape is UMSGW_CheckInDotComListenerRequest [requestContent=...,
        // getParameters=[...], [base text]]. The whole request body is printed, so long content
        // gives a long line.
        StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_CheckInDotComListenerRequest [requestContent=");
        builder.append(requestContent);
        builder.append(", getParameters=");
        builder.append(getParameters);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
