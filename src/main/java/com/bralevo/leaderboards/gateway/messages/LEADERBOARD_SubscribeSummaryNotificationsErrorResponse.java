/*
 * Response message carrying a LeaderboardSubscribeSummaryNotificationsError body under the type id
 * of its enum constant, for reporting a failed summary-notifications subscription.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeSummaryNotificationsError;

public class LEADERBOARD_SubscribeSummaryNotificationsErrorResponse extends DataResponseMessage<LeaderboardSubscribeSummaryNotificationsError> {

	private static final long serialVersionUID = 1L;
	
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeSummaryNotificationsErrorResponse.id;

	public LEADERBOARD_SubscribeSummaryNotificationsErrorResponse() {
		// Leaves the body null; the one-argument constructor attaches the error object by passing
		// it to the superclass.
		super(ID, null);
	}

	public LEADERBOARD_SubscribeSummaryNotificationsErrorResponse(LeaderboardSubscribeSummaryNotificationsError body) {
		super(ID, body);
	}

}
