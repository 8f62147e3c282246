/*
 * Wraps a LeaderboardDetailsError payload in a response message carrying the
 * LEADERBOARD_NOAUTH_DetailsErrorResponse id. The no-argument constructor passes a null payload to
 * DataResponseMessage, and the other passes the given error object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsError;

public class LEADERBOARD_NOAUTH_DetailsErrorResponse extends DataResponseMessage<LeaderboardDetailsError> {
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_DetailsErrorResponse.id;

    public LEADERBOARD_NOAUTH_DetailsErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_NOAUTH_DetailsErrorResponse(LeaderboardDetailsError response) {
        super(ID, response);
    }
}
