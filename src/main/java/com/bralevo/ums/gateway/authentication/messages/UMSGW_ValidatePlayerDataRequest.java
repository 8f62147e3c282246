/*
 * Player-data validation request carrying casino, service, validation-data and token strings, read
 * through IValidatePlayerDataRequest. The values are filled through the setters or by writing the
 * public fields directly. It extends AbstractCorrelationIdGalaxyRequest under the
 * ValidatePlayerDataRequest message ID.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IValidatePlayerDataRequest;

public class UMSGW_ValidatePlayerDataRequest extends AbstractCorrelationIdGalaxyRequest
		implements IValidatePlayerDataRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ValidatePlayerDataRequest.getId();

	/**
	 * All four fields start null, and the getters return them as stored without any check.
	 */
	public String casino;

	public String service;

	public String validationData;

	public String token;

	/**
	 * Default constructor
	 */
	public UMSGW_ValidatePlayerDataRequest() {
		// Passes the ID and 0 to the superclass. No constructor takes the four values, so they
		// must be set afterwards.
		super(ID, 0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidatePlayerDataRequest#getCasino()
	 */
	@Override
	public String getCasino() {
		return casino;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidatePlayerDataRequest#getService()
	 */
	@Override
	public String getService() {
		return service;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidatePlayerDataRequest#getToken()
	 */
	@Override
	public String getToken() {
		return token;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bralevo.ums.common.types.authentication.request.IValidatePlayerDataRequest#getValidationData()
	 */
	@Override
	public String getValidationData() {
		return validationData;
	}

	/**
	 * Each setter overwrites one field and accepts null.
	 */
	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setValidationData(String validationData) {
		this.validationData = validationData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Prints every field as stored, for example UMSGW_ValidatePlayerDataRequest [casino=c,
		// service=s, validationData=v, token=t, [<super text>]], with null fields shown as null.
		builder.append("UMSGW_ValidatePlayerDataRequest [").append("casino=").append(casino)
				.append(", ").append("service=").append(service).append(", ")
				.append("validationData=").append(validationData).append(", ")
				.append("token=").append(token).append(", ").append("[")
				.append(super.toString()).append("]]");
		return builder.toString();
	}
}
