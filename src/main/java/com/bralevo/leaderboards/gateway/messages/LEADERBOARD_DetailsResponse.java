/*
 * Wraps a LeaderboardDetailsInfo payload in a DataResponseMessage tagged with the
 * single-leaderboard details response ID.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsInfo;

public class LEADERBOARD_DetailsResponse extends DataResponseMessage<LeaderboardDetailsInfo> {

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsResponse.id;

    public LEADERBOARD_DetailsResponse() {
        // Hands null to the superclass as the payload; the other constructor supplies one.
        super(ID, null);
    }

    public LEADERBOARD_DetailsResponse(LeaderboardDetailsInfo leaderboardDetailsResponse) {
        super(ID, leaderboardDetailsResponse);
    }
}
