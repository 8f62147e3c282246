/*
 * Adds no fields to AbstractGalaxyInfo and passes 0 to its constructor; toString labels the
 * superclass text.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class EndGamblingSessionInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	
	public EndGamblingSessionInfo() {
		super(0);
	}
	
	@Override
	public String toString() {
		// The superclass text is wrapped in brackets.
		StringBuilder sb = new StringBuilder();
		// There is no space before the bracket, unlike the other Info labels, so text matching on
		// a spaced label will miss this one.
		sb.append("EndGamblingSessionInfo[");
		sb.append(super.toString()).append("]");
		return sb.toString();
	}

}
