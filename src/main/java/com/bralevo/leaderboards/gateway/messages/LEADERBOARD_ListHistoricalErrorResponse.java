/*
 * Wraps a LeaderboardListHistoricalError payload in a response message carrying the
 * LEADERBOARD_ListHistoricalErrorResponse id from MessagesEnumLeaderboards. The no-argument
 * constructor passes a null payload, and the other constructor passes the given error object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardListHistoricalError;

public class LEADERBOARD_ListHistoricalErrorResponse extends DataResponseMessage<LeaderboardListHistoricalError> {
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListHistoricalErrorResponse.id;

    public LEADERBOARD_ListHistoricalErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListHistoricalErrorResponse(LeaderboardListHistoricalError response) {
        super(ID, response);
    }
}
