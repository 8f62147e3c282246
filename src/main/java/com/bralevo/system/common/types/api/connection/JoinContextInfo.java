/*
 * Info payload for joining a context; it holds no data of its own, and its toString wraps the
 * parent's text in the class name.
 */
package com.bralevo.system.common.types.api.connection;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class JoinContextInfo extends AbstractCorrelationIdInfo implements IInfo {

	public static final long serialVersionUID = 5483153505888349479L;

	public JoinContextInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "JoinContextInfo [" + super.toString() + "]";
	}


}
