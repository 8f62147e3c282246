/*
 * Response message whose body is a LeaderboardSubscribeDetailsNotificationsInfo, tagged with its
 * enum type id. It is built either with a null body or with the body passed to the constructor.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsInfo;

public class LEADERBOARD_SubscribeDetailsNotificationsResponse extends DataResponseMessage<LeaderboardSubscribeDetailsNotificationsInfo> {

	private static final long serialVersionUID = 1L;
	
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeDetailsNotificationsResponse.id;

	public LEADERBOARD_SubscribeDetailsNotificationsResponse() {
		// Passes null as the body; the one-argument constructor hands the given info object to the
		// superclass unchanged.
		super(ID, null);
	}

	public LEADERBOARD_SubscribeDetailsNotificationsResponse(LeaderboardSubscribeDetailsNotificationsInfo body) {
		super(ID, body);
	}

}
