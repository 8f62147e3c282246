/*
 * Returns an Apple merchant session to the caller as a single string, held in a public field with
 * matching accessors.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetAppleMerchantSessionInfo extends AbstractGalaxyInfo implements IInfo{
	
	public static final long serialVersionUID = 1L;
	/**
	 * Kept as an opaque string that nothing here parses or checks, and null until set.
	 */
	public String appleMerchantSessionObject;

	public GetAppleMerchantSessionInfo() {
		super(0);
	}

	public String getAppleMerchantSessionObject() {
		return appleMerchantSessionObject;
	}

	public void setAppleMerchantSessionObject(String appleMerchantSessionObject) {
		this.appleMerchantSessionObject = appleMerchantSessionObject;
	}

	@Override
	public String toString() {
		// No separator comes before the parent's text, so a value S prints as
		// "appleMerchantSessionObject=S[parent]]".
		return "GetAppleMerchantSessionInfo [appleMerchantSessionObject=" + appleMerchantSessionObject + "[" + super.toString() +"]]";
	}
	

}
