/*
 * Self-exclusion data whose fields all come from AbstractSelfExclusion. toString only wraps the
 * base's output.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class SelfExclusionInfo extends AbstractSelfExclusion{
	public SelfExclusionInfo() {
		super(0);
	}

	@Override
	public String toString() {
		return "SelfExclusionInfo [" + super.toString() + "]]";
	}
}
