/*
 * Abstract base for notification payloads that implements IInfo and Serializable but holds no
 * state of its own, so subclasses supply the fields.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

/**
 * Base class for notification data.
 */
public abstract class NotificationDataInfo implements IInfo, Serializable {
  
	public static final long serialVersionUID = 6363974698742775471L;
	
	public NotificationDataInfo() {
		super();
	}

	/**
	 * Ignores its argument and does nothing.
	 */
	public NotificationDataInfo(int ignored) {
	}
	
	@Override
	public String toString() {
		return "NotificationDataInfo []";
	}

}
