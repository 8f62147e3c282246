/*
 * Wraps a LeaderboardDetailsInfo body in a response message tagged with its enum type id. The
 * no-argument constructor passes null as the body; the other passes the given body straight to the
 * superclass.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsInfo;

public class LEADERBOARD_NOAUTH_DetailsResponse extends DataResponseMessage<LeaderboardDetailsInfo> {

	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_DetailsResponse.id;

	public LEADERBOARD_NOAUTH_DetailsResponse() {
		super(ID, null);
	}

	public LEADERBOARD_NOAUTH_DetailsResponse(LeaderboardDetailsInfo body) {
		super(ID, body);
	}

}
