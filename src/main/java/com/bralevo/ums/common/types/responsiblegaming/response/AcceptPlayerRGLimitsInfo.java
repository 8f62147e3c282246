/*
 * Adds no fields to AbstractGalaxyInfo and passes 0 to its constructor; toString only labels the
 * superclass text.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class AcceptPlayerRGLimitsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public AcceptPlayerRGLimitsInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The label is AcceptPlayerRGLimits, without the Info suffix, so searching logs for the
		// full class name will not find this text.
		sb.append("AcceptPlayerRGLimits [");
		sb.append(super.toString()).append("]");
		return sb.toString();
	}

}
