/*
 * Wraps a LeaderboardListActualInfo payload in a response message carrying the
 * LEADERBOARD_ListActualResponse id. The no-argument constructor passes a null payload to
 * DataResponseMessage, and the other passes the supplied info object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualInfo;

public class LEADERBOARD_ListActualResponse extends DataResponseMessage<LeaderboardListActualInfo> {
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualResponse.id;

    public LEADERBOARD_ListActualResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListActualResponse(LeaderboardListActualInfo response) {
        super(ID, response);
    }
}
