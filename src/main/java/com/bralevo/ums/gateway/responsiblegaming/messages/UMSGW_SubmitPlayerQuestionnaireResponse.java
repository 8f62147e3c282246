/*
 * Gateway response message that wraps a SubmitPlayerQuestionnaireInfo payload under this
 * response's message id from MessagesEnum.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SubmitPlayerQuestionnaireInfo;

public class UMSGW_SubmitPlayerQuestionnaireResponse extends DataResponseMessage<SubmitPlayerQuestionnaireInfo>
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SubmitPlayerQuestionnaireResponse.getId();
	
	public UMSGW_SubmitPlayerQuestionnaireResponse()
	{
		// The no-argument form gives the base class a null payload alongside the fixed id.
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_SubmitPlayerQuestionnaireResponse(final SubmitPlayerQuestionnaireInfo data) 
	{
		super(ID, data);
	}

}
