/*
 * Carries a LeaderboardDetailsListInfo payload in a DataResponseMessage under this type's message
 * ID from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsListInfo;

public class LEADERBOARD_DetailsListResponse extends DataResponseMessage<LeaderboardDetailsListInfo> {

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsListResponse.id;

    public LEADERBOARD_DetailsListResponse() {
        // Passes null as the payload argument; use the one-argument constructor to attach a
        // LeaderboardDetailsListInfo.
        super(ID, null);
    }

    public LEADERBOARD_DetailsListResponse(LeaderboardDetailsListInfo leaderboardDetailsResponse) {
        super(ID, leaderboardDetailsResponse);
    }
}
