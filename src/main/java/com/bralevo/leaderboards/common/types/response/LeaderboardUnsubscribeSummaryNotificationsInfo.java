package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;

/**
 * <p>Unsubscribe Summary notifications info. Extends {@link AbstractCorrelationIdInfo} </p>
 * <p>This class contains info for unsubscribed summary notifications, which was requested by corrId.
 * It always returned for authenticated players.</p>
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardUnsubscribeSummaryNotificationsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    /**
     * This class has no fields of its own, so the response carries only the data inherited from
     * AbstractCorrelationIdInfo.
     */
    private static final long serialVersionUID = 1L;

    public LeaderboardUnsubscribeSummaryNotificationsInfo() {
        super(0);
    }

    public LeaderboardUnsubscribeSummaryNotificationsInfo(int i) {
        super(0);
    }
}
