/*
 * Specialises BonusNotificationInfo without adding fields; only the class label that toString
 * wraps around the parent's text tells the two apart.
 */
package com.bralevo.system.common.types.galaxy;

public class BonusNoConfirmationNotificationInfo extends BonusNotificationInfo {

	public BonusNoConfirmationNotificationInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BonusNoConfirmationNotificationInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
