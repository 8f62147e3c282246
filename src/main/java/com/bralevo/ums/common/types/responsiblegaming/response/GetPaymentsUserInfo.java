/*
 * Wraps one UserPaymentsInfoData object as a response on the AbstractGalaxyInfo base. Callers fill
 * it through the setter or through the public field, which share the same storage.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.UserPaymentsInfoData;

public class GetPaymentsUserInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public UserPaymentsInfoData userPaymentsInfoData;

	public GetPaymentsUserInfo() {
		super(0);
	}

	/**
	 * Returns null until a value is set.
	 */
	public UserPaymentsInfoData getUserPaymentsInfoData() {
		return userPaymentsInfoData;
	}

	public void setUserPaymentsInfoData(UserPaymentsInfoData userPaymentsInfoData) {
		this.userPaymentsInfoData = userPaymentsInfoData;
	}

	@Override
	public String toString() {
		// The wrapped object prints through its own toString, followed by the superclass text in
		// brackets.
		return "GetPaymentsUserInfo [userPaymentsInfoData=" + userPaymentsInfoData + ", [" + super.toString() + "]"
				+ "]";
	}
}
