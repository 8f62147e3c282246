/*
 * Carries a LeaderboardJoinError as the payload of a DataResponseMessage under the join-error
 * message ID.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardJoinError;

public class LEADERBOARD_JoinErrorResponse extends DataResponseMessage<LeaderboardJoinError> {

    /**
     * Used by Java serialization to detect a class mismatch; keep it unchanged unless the
     * serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_JoinErrorResponse.id;

    public LEADERBOARD_JoinErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_JoinErrorResponse(LeaderboardJoinError leaderboardJoinError) {
        super(ID, leaderboardJoinError);
    }
}
