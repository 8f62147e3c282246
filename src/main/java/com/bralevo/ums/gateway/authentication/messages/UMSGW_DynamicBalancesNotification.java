/*
 * Data response carrying DynamicBalancesInfo, built either with the info or with a null payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo;

/**
 * Use this class to push Dynamic Balance Async Notification to the client.
 */
public class UMSGW_DynamicBalancesNotification extends DataResponseMessage<DynamicBalancesInfo> {

	public static final long serialVersionUID = 623240759520707196L;

	/**
	 * Uses the ID named for the get-dynamic-balances response, so by ID alone a pushed
	 * notification cannot be told apart from that response.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetDynamicBalancesResponse.getId();

	public UMSGW_DynamicBalancesNotification(DynamicBalancesInfo info) {
		super(ID, info);
	}
	
	public UMSGW_DynamicBalancesNotification() {
		super(ID, null);
	}
}
