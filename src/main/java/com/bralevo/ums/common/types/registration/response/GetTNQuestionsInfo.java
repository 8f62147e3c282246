/*
 * Returns the TN questions response as a single string of response data.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetTNQuestionsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * Held as an opaque string that nothing here parses, and null until set.
	 */
	public String responseData;

	public GetTNQuestionsInfo() {
		super(0);
	}
	
	public String getResponseData() {
		return responseData;
	}

	public void setResponseData(String responseData) {
		this.responseData = responseData;
	}

	@Override
	public String toString() {
		return "GetTNQuestionsInfo [responseData=" + responseData + ", [" + super.toString() + "]" + "]";
	}


}
