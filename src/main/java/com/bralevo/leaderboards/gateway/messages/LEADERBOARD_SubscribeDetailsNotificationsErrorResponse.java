/*
 * Response message carrying a LeaderboardSubscribeDetailsNotificationsError body under its enum
 * type id, used when a details-notifications subscription request fails.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsError;

public class LEADERBOARD_SubscribeDetailsNotificationsErrorResponse extends DataResponseMessage<LeaderboardSubscribeDetailsNotificationsError> {

	private static final long serialVersionUID = 1L;
	
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeDetailsNotificationsErrorResponse.id;

	public LEADERBOARD_SubscribeDetailsNotificationsErrorResponse() {
		// Starts with a null body; use the one-argument constructor to attach the error object.
		super(ID, null);
	}

	public LEADERBOARD_SubscribeDetailsNotificationsErrorResponse(LeaderboardSubscribeDetailsNotificationsError body) {
		super(ID, body);
	}

}
