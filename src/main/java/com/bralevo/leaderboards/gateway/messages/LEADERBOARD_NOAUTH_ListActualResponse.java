/*
 * Response message whose body is a LeaderboardNoAuthListActualInfo, tagged with the type id of its
 * enum constant. The body is either null or supplied through the constructor.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthListActualInfo;

public class LEADERBOARD_NOAUTH_ListActualResponse extends DataResponseMessage<LeaderboardNoAuthListActualInfo> {

	private static final long serialVersionUID = 1L;
	
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_ListActualResponse.id;

	public LEADERBOARD_NOAUTH_ListActualResponse() {
		// Passes null as the body; the one-argument constructor is the one that carries a body.
		super(ID, null);
	}

	public LEADERBOARD_NOAUTH_ListActualResponse(LeaderboardNoAuthListActualInfo body) {
		super(ID, body);
	}

}
