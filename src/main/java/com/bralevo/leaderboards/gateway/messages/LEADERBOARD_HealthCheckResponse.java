/*
 * Wraps a LeaderboardHealthCheckInfo in a DataResponseMessage tagged with the health-check
 * response ID from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardHealthCheckInfo;

public class LEADERBOARD_HealthCheckResponse extends DataResponseMessage<LeaderboardHealthCheckInfo> {

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_HealthCheckResponse.id;

    public LEADERBOARD_HealthCheckResponse() {
        // Passes null as the payload argument; the one-argument constructor attaches a
        // LeaderboardHealthCheckInfo instead.
        super(ID, null);
    }

    public LEADERBOARD_HealthCheckResponse(LeaderboardHealthCheckInfo leaderboardHealthCheckInfo) {
        super(ID, leaderboardHealthCheckInfo);
    }
}
