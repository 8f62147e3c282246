/*
 * Success response for a reality-check dialog choice that has no fields of its own and passes 0 to
 * the AbstractGalaxyInfo constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SubmitRealityCheckDialogChoiceInfo extends AbstractGalaxyInfo implements IInfo{

	public static final long serialVersionUID = 1L;

	public SubmitRealityCheckDialogChoiceInfo() {
		super(0);
	}
	
	@Override
    public String toString() {
		// Only the class label around the superclass string is printed.
		StringBuilder builder = new StringBuilder();
    	builder.append("SubmitRealityCheckDialogChoiceInfo [");
    	builder.append(super.toString());
    	builder.append("]");
    	return builder.toString();
	}
}
