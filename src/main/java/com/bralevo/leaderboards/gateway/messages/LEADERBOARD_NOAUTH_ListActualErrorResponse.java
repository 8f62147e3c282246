/*
 * Response message that carries a LeaderboardNoAuthListActualError body under the type id taken
 * from its enum constant, for reporting a failed list request.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthListActualError;

public class LEADERBOARD_NOAUTH_ListActualErrorResponse extends DataResponseMessage<LeaderboardNoAuthListActualError> {

	private static final long serialVersionUID = 1L;
	
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_ListActualErrorResponse.id;

	public LEADERBOARD_NOAUTH_ListActualErrorResponse() {
		// Leaves the body null; the one-argument constructor supplies it directly to the
		// superclass instead.
		super(ID, null);
	}

	public LEADERBOARD_NOAUTH_ListActualErrorResponse(LeaderboardNoAuthListActualError body) {
		super(ID, body);
	}

}
