/*
 * Wraps a LeaderboardDetailsListError payload in a response message carrying the
 * LEADERBOARD_ListActualForGamesErrorResponse id. The no-argument constructor passes a null
 * payload to DataResponseMessage, and the other constructor passes the supplied error object
 * unchanged.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsListError;

public class LEADERBOARD_ListActualForGamesErrorResponse extends DataResponseMessage<LeaderboardDetailsListError> {
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualForGamesErrorResponse.id;

    public LEADERBOARD_ListActualForGamesErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListActualForGamesErrorResponse(LeaderboardDetailsListError response) {
        super(ID, response);
    }
}
