/*
 * Carries a LeaderboardLeaveError as the payload of a DataResponseMessage tagged with the
 * leave-error ID from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardLeaveError;

public class LEADERBOARD_LeaveErrorResponse extends DataResponseMessage<LeaderboardLeaveError> {

    private static final long serialVersionUID = 1L;

    /**
     * Fixed at class load; both constructors send this same ID to the superclass together with the
     * payload or null.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_LeaveErrorResponse.id;

    public LEADERBOARD_LeaveErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_LeaveErrorResponse(LeaderboardLeaveError leaderboardLeaveError) {
        super(ID, leaderboardLeaveError);
    }
}
