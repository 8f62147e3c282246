/*
 * StringKeyValuePair subclass that adds no state. The two-argument constructor passes the key and
 * value straight to the parent.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

public class UMSStringKeyValuePair extends StringKeyValuePair {
	
	public static final long serialVersionUID = 1L;
	
	public UMSStringKeyValuePair() {
		super(0);
	}
	
	public UMSStringKeyValuePair(String umskey, String umsvalue) {
		super(umskey, umsvalue);
	}
	
	
}
