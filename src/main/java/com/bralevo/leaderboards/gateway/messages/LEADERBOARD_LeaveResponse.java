/*
 * Wraps a LeaderboardLeaveInfo payload in a DataResponseMessage under the leave response ID from
 * MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardLeaveInfo;

public class LEADERBOARD_LeaveResponse extends DataResponseMessage<LeaderboardLeaveInfo> {

    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_LeaveResponse.id;

    public LEADERBOARD_LeaveResponse() {
        super(ID, null);
    }

    public LEADERBOARD_LeaveResponse(LeaderboardLeaveInfo leaderboardLeaveResponse) {
        // Passes the given LeaderboardLeaveInfo through as the payload, with the same fixed ID as
        // the no-argument form.
        super(ID, leaderboardLeaveResponse);
    }
}
