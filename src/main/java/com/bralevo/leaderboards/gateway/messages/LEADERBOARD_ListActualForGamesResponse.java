/*
 * Wraps a LeaderboardListActualForGamesInfo payload in a response message carrying the
 * LEADERBOARD_ListActualForGamesResponse id. The no-argument constructor passes a null payload to
 * DataResponseMessage, and the other passes the given info object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualForGamesInfo;

public class LEADERBOARD_ListActualForGamesResponse extends DataResponseMessage<LeaderboardListActualForGamesInfo> {

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualForGamesResponse.id;

    public LEADERBOARD_ListActualForGamesResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListActualForGamesResponse(LeaderboardListActualForGamesInfo response) {
        super(ID, response);
    }
}
