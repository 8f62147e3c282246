/*
 * Declares a leaderboard-list request for one product and one gaming context. It carries sort
 * options, status and registration-status filters, language, currency and a games limit. Unlike
 * the for-games variant, it has no field whitelist.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.List;
import java.util.Set;

public interface ILeaderboardGetPlayerLeaderboardListActualRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public Product getProduct();

    public Set<SortOption> getSortOptions();

    public List<String> getFilterByStatus();
    public List<String> getFilterByRegistrationStatus();

    /**
     * A single context, where the for-games variant takes a Set.
     */
    public LeaderboardGamingContext getGamingContext();

    public String getLanguageCode();

    public String getCurrencyCode();

    /**
     * Boxed Integer, so a null limit is possible and callers must handle it.
     */
    public Integer getGamesLimit();
}
