/*
 * A response message that carries a GetRgConfigurationInfo payload under the MessagesEnum ID for
 * the configuration response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetRgConfigurationInfo;

public class UMSGW_GetRgConfigurationResponse extends DataResponseMessage<GetRgConfigurationInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetRgConfigurationResponse.getId();
	
	public UMSGW_GetRgConfigurationResponse() {
		// Leaves the payload null.
		super(ID, null);
	}
	
	public UMSGW_GetRgConfigurationResponse(final GetRgConfigurationInfo data)
	{
		super(ID, data);
	}
	
}
