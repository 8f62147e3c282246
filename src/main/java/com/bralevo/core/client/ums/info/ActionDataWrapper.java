/*
 * Serializable holder that carries one BonusNotificationInfo as its payload, with a plain getter
 * and setter and a toString that nests the inner object's text.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

public class ActionDataWrapper implements IInfo, Serializable {

	/**
	 * May be null, in which case toString prints bonusNotificationInfo=null.
	 */
	public BonusNotificationInfo bonusNotificationInfo;

	public BonusNotificationInfo getBonusNotificationInfo() {
		return bonusNotificationInfo;
	}

	public void setBonusNotificationInfo(BonusNotificationInfo bonusNotificationInfo) {
		this.bonusNotificationInfo = bonusNotificationInfo;
	}

	@Override
	public String toString() {
		return "ActionDataWrapper{" +
				"bonusNotificationInfo=" + bonusNotificationInfo +
				'}';
	}
}
