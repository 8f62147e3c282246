/*
 * Notification message with a TermsAndCondsNotificationInfo payload, identified by the
 * UMSGW_UMSTermsAndConditionsNotification enum entry.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.TermsAndCondsNotificationInfo;

public class UMSGW_UMSTermsAndCondsNotification extends DataResponseMessage<TermsAndCondsNotificationInfo> {

	public static final long serialVersionUID = 3035502029133257969L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSTermsAndConditionsNotification.getId();

	public UMSGW_UMSTermsAndCondsNotification() {
		// Both constructors pass the same ID. This one leaves the payload null, and the other
		// passes the given info unchanged, null included.
		super(ID, null);
	}

	public UMSGW_UMSTermsAndCondsNotification(TermsAndCondsNotificationInfo data) {
		super(ID, data);
	}
}
