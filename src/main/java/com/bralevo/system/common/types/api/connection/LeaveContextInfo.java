/*
 * Info payload for leaving a context; it holds no data of its own, and its toString wraps the
 * parent's text in the class name.
 */
package com.bralevo.system.common.types.api.connection;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class LeaveContextInfo extends AbstractCorrelationIdInfo implements IInfo {

	public static final long serialVersionUID = 5482153505888349479L;

	public LeaveContextInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "LeaveContextInfo [" + super.toString() + "]";
	}

	
}
