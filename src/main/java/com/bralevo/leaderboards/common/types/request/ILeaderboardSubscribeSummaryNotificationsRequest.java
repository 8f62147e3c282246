/*
 * Declares a request to subscribe to summary notifications for one product and gaming context. It
 * carries sort options, language, currency and a games limit.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.Set;

public interface ILeaderboardSubscribeSummaryNotificationsRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public Product getProduct();

    public Set<SortOption> getSortOptions();

    public LeaderboardGamingContext getGamingContext();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Integer getGamesLimit();

    /**
     * One of two whitelists: this one is for the response, and the next is for notifications. No
     * other request here carries both.
     */
    public Set<String> getResponseFieldsWhitelist();

    public Set<String> getNotificationFieldsWhitelist();
}
