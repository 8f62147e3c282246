/*
 * Wraps a LeaderboardListActualError payload in a response message carrying the
 * LEADERBOARD_ListActualErrorResponse id from MessagesEnumLeaderboards. The no-argument
 * constructor hands DataResponseMessage a null payload, and the other constructor hands it the
 * given error object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualError;

public class LEADERBOARD_ListActualErrorResponse extends DataResponseMessage<LeaderboardListActualError> {
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualErrorResponse.id;

    public LEADERBOARD_ListActualErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_ListActualErrorResponse(LeaderboardListActualError response) {
        super(ID, response);
    }
}
