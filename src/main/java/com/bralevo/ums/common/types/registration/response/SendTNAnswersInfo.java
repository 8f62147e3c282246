/*
 * Carries one responseData string on top of the AbstractGalaxyInfo base state. The constructor
 * passes 0 to the base and leaves responseData null.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SendTNAnswersInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public String responseData;

	public SendTNAnswersInfo() {
		super(0);
	}

	public String getResponseData() {
		return responseData;
	}

	public void setResponseData(String responseData) {
		this.responseData = responseData;
	}
	
	/**
	 * Prints responseData as stored, then the base class text in an inner bracket.
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("SendTNAnswersInfo [responseData=").append(responseData).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}

}
