/*
 * Self-exclusion lookup result whose data comes entirely from AbstractSelfExclusion; this class
 * only passes 0 to that constructor and wraps the inherited toString text in a labelled bracket.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class GetSelfExclusionInfo extends AbstractSelfExclusion {

	public GetSelfExclusionInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("GetSelfExclusionInfo [");
		stringBuilder.append(super.toString());
		stringBuilder.append("]");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
