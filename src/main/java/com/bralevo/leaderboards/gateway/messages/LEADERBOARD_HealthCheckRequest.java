/*
 * Represents a synchronous health-check request that has no fields of its own; it only fixes the
 * message ID and the two typed objects returned by getResponse and getErrorResponse.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetHealthCheckRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardHealthCheckError;
import com.bralevo.leaderboards.common.types.response.LeaderboardHealthCheckInfo;

public class LEADERBOARD_HealthCheckRequest extends SynchronousRequestMessage
        implements ILeaderboardGetHealthCheckRequest<LeaderboardHealthCheckInfo, LeaderboardHealthCheckError> {

    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_HealthCheckRequest.id;

    public LEADERBOARD_HealthCheckRequest() {
        super(ID, 0);
    }

    @Override
    public LeaderboardHealthCheckError getErrorResponse() {
        // Builds a new LeaderboardHealthCheckError with 0 on every call rather than reusing one.
        return new LeaderboardHealthCheckError(0);
    }

    @Override
    public LeaderboardHealthCheckInfo getResponse() {
        // Likewise returns a fresh LeaderboardHealthCheckInfo built with 0.
        return new LeaderboardHealthCheckInfo(0);
    }
}
