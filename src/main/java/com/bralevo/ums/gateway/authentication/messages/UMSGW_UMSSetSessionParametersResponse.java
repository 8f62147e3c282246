/*
 * Response message with a UMSSetSessionParametersInfo payload, identified by the MessagesEnum
 * entry of the same name.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.UMSSetSessionParametersInfo;

public class UMSGW_UMSSetSessionParametersResponse extends DataResponseMessage<UMSSetSessionParametersInfo> {

	public static final long serialVersionUID = 4620028758833565207L;
	/**
	 * Resolved once when the class loads. Every instance passes it to the superclass, so changing
	 * that enum entry changes the ID these messages carry.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSSetSessionParametersResponse.getId();

	public UMSGW_UMSSetSessionParametersResponse(){
		// There is no constructor that takes data, so an instance starts with a null payload.
		super(ID, null);
	}
}
