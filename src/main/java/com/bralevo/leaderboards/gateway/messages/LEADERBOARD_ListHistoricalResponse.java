/*
 * Wraps a LeaderboardListHistoricalInfo payload in a response message carrying the
 * LEADERBOARD_ListHistoricalResponse id. The no-argument constructor passes a null payload to
 * DataResponseMessage, and the other passes the given info object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardListHistoricalInfo;

public class LEADERBOARD_ListHistoricalResponse extends DataResponseMessage<LeaderboardListHistoricalInfo> {
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListHistoricalResponse.id;

    public LEADERBOARD_ListHistoricalResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListHistoricalResponse(LeaderboardListHistoricalInfo response) {
        super(ID, response);
    }
}
