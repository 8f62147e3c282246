/*
 * Gateway response message that wraps a SubmitRealityCheckDialogChoiceInfo payload under the
 * reality check choice response id.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SubmitRealityCheckDialogChoiceInfo;

public class UMSGW_SubmitRealityCheckDialogChoiceResponse extends DataResponseMessage<SubmitRealityCheckDialogChoiceInfo>
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSSubmitRealityCheckDialogChoiceResponse.getId();

	public UMSGW_SubmitRealityCheckDialogChoiceResponse() {
		// A null payload is passed when the object is built before its data is known.
		super(ID, null);
	}

	public UMSGW_SubmitRealityCheckDialogChoiceResponse(SubmitRealityCheckDialogChoiceInfo data)
	{
		super(ID, data);
	}

}
