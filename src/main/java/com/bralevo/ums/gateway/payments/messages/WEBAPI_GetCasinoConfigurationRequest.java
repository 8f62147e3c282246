/*
 * Request message that carries a single casino name, exposed through IGetCasinoConfiguration. The
 * constructor tags it with its MessagesEnum id. casinoname is public with a setter, is not checked
 * here, and is null until it is assigned.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IGetCasinoConfiguration;

public class WEBAPI_GetCasinoConfigurationRequest extends AbstractCorrelationIdHttpRequest implements IGetCasinoConfiguration {
	public static final long serialVersionUID = 6285257030783096648L;

	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetCasinoConfigurationRequest.getId();

	public String casinoname;

	public WEBAPI_GetCasinoConfigurationRequest() {
		super(ID, 0);
	}

	@Override
	public String getCasinoname() {
		return casinoname;
	}

	public void setCasinoname(String casinoname) {
		this.casinoname = casinoname;
	}

	@Override
	public String toString() {
		// The log prefix omits the WEBAPI_ part of the class name, so logs must be searched for
		// GetCasinoConfigurationRequest.
		return "GetCasinoConfigurationRequest" +
			" [casinoname=" + casinoname +
			", [" + super.toString() + "]" +
			"]";
	}
}
