/*
 * Carries a LeaderboardDetailsError as the payload of a DataResponseMessage tagged with this
 * class's fixed message ID.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsError;

public class LEADERBOARD_DetailsErrorResponse extends DataResponseMessage<LeaderboardDetailsError> {

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsErrorResponse.id;

    public LEADERBOARD_DetailsErrorResponse() {
        // The no-argument form passes null as the payload; the other constructor supplies it.
        super(ID, null);
    }

    public LEADERBOARD_DetailsErrorResponse(LeaderboardDetailsError leaderboardDetailsError) {
        super(ID, leaderboardDetailsError);
    }
}
