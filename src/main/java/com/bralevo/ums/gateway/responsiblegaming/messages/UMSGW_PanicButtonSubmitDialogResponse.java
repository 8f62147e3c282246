/*
 * Wraps a PanicButtonSubmitDialogInfo payload under the MessagesEnum entry
 * UMSGW_UMSPanicButtonSubmitDialogResponse. The no-argument constructor leaves the payload null,
 * and the other constructor attaches the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.PanicButtonSubmitDialogInfo;

public class UMSGW_PanicButtonSubmitDialogResponse extends DataResponseMessage<PanicButtonSubmitDialogInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSPanicButtonSubmitDialogResponse.getId();

	public UMSGW_PanicButtonSubmitDialogResponse() {
		super(ID, null);
	}

	public UMSGW_PanicButtonSubmitDialogResponse(PanicButtonSubmitDialogInfo data) {
		super(ID, data);
	}

}
