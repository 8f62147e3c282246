/*
 * Challenge-answer validation request carrying a response token, an operation and an IP address,
 * read through IValidateChallengeAnswerRequest. It extends AbstractCorrelationIdGalaxyRequest
 * under the ValidateChallengeAnswerRequest message ID. Values arrive through the setters or by
 * writing the public fields directly, and toString nests the superclass's text inside its own.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IValidateChallengeAnswerRequest;

public class UMSGW_ValidateChallengeAnswerRequest extends AbstractCorrelationIdGalaxyRequest
	implements IValidateChallengeAnswerRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ValidateChallengeAnswerRequest.getId();

	/**
	 * All three fields start null, and nothing here checks them, so code reading the getters must
	 * handle null.
	 */
	public String responseToken;
	public String operation;
	public String ipAddress;

	/**
	 * Default constructor
	 */
	public UMSGW_ValidateChallengeAnswerRequest() {
		// Passes the class ID and 0 to the superclass and sets no field.
		super(ID, 0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidateChallengeAnswerRequest#
	 * getIpAddress()
	 */
	@Override
	public String getIpAddress() {
		return ipAddress;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidateChallengeAnswerRequest#
	 * getOperation()
	 */
	@Override
	public String getOperation() {
		return operation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidateChallengeAnswerRequest#
	 * getResponseToken()
	 */
	@Override
	public String getResponseToken() {
		return responseToken;
	}

	/**
	 * The setters and the public fields write the same storage, so whatever is stored last is what
	 * the interface getter returns, with no trimming or validation.
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setResponseToken(String responseToken) {
		this.responseToken = responseToken;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Builds text such as UMSGW_ValidateChallengeAnswerRequest [responseToken=t1,
		// operation=op, ipAddress=null, [<super text>]]. A null field appends the word null, and
		// the inner brackets wrap whatever the superclass's toString returns.
		builder.append("UMSGW_ValidateChallengeAnswerRequest [")
				.append("responseToken=").append(responseToken).append(", ")
				.append("operation=").append(operation).append(", ")
				.append("ipAddress=").append(ipAddress).append(", [")
				.append(super.toString()).append("]]");
		return builder.toString();
	}
}
