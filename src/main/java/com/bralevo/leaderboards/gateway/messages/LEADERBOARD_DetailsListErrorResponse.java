/*
 * Wraps a LeaderboardDetailsListError in a DataResponseMessage under the list-error message ID
 * read from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsListError;

public class LEADERBOARD_DetailsListErrorResponse extends DataResponseMessage<LeaderboardDetailsListError> {

    /**
     * Resolved once when the class loads and shared by both constructors, so every instance
     * carries the same ID.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsListErrorResponse.id;

    public LEADERBOARD_DetailsListErrorResponse() {
        super(ID, null);
    }

    public LEADERBOARD_DetailsListErrorResponse(LeaderboardDetailsListError leaderboardDetailsError) {
        super(ID, leaderboardDetailsError);
    }
}
