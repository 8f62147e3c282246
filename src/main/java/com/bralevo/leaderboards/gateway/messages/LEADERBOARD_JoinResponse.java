/*
 * Wraps a LeaderboardJoinInfo payload in a DataResponseMessage tagged with the join response ID
 * from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardJoinInfo;

public class LEADERBOARD_JoinResponse extends DataResponseMessage<LeaderboardJoinInfo> {

    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_JoinResponse.id;

    public LEADERBOARD_JoinResponse() {
        // The no-argument form passes null as the payload; the other constructor supplies a
        // LeaderboardJoinInfo.
        super(ID, null);
    }

    public LEADERBOARD_JoinResponse(LeaderboardJoinInfo leaderboardJoinResponse) {
        super(ID, leaderboardJoinResponse);
    }
}
