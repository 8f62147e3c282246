package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the VerifyMobilePhone response.
 */
public class VerifyMobilePhoneInfo implements IInfo {
	public String status;
}
