/*
 * Adds no fields to AbstractResponsibleGamingInfo and only overrides toString, placing the
 * parent's text after its own class label.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class GetPlayerLimitsInfoInfo extends AbstractResponsibleGamingInfo {
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPlayerLimitsInfoInfo [");
		builder.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
