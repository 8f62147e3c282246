/*
 * Response message typed to carry ContextChangedInfo under the SystemContextChangedNotification
 * id. The no-argument constructor passes null as the data.
 */
package com.bralevo.system.gateway.connection.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.connection.ContextChangedInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class ContextChangedNotification extends DataResponseMessage<ContextChangedInfo> {
	
	public static final long serialVersionUID = -7225139086404031419L;

	/**
	 * Set from a method call, so this is not a compile-time constant; its value is fixed when the
	 * class is initialized.
	 */
	public static final int ID = MessagesEnum.SystemContextChangedNotification.getId();
	
	public ContextChangedNotification() {
		super(ID, null);
	}
	
	public ContextChangedNotification(final ContextChangedInfo contextChangedInfo) {
		super(ID, contextChangedInfo);
	}

}
