/*
 * Carries a LeaderboardHealthCheckError as the payload of a DataResponseMessage under the
 * health-check error message ID.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardHealthCheckError;

public class LEADERBOARD_HealthCheckErrorResponse extends DataResponseMessage<LeaderboardHealthCheckError> {

    /**
     * Taken from the MessagesEnumLeaderboards constant at class load; both constructors pass this
     * same value to the superclass.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_HealthCheckErrorResponse.id;

    public LEADERBOARD_HealthCheckErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_HealthCheckErrorResponse(LeaderboardHealthCheckError leaderboardHealthCheckError) {
        super(ID, leaderboardHealthCheckError);
    }
}
