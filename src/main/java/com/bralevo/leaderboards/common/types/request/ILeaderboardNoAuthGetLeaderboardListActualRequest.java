/*
 * Declares a leaderboard-list request that adds a brand name to the product, sort, filter,
 * language, currency and games-limit getters. It is the only interface here that declares a
 * setter.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.List;
import java.util.Set;

public interface ILeaderboardNoAuthGetLeaderboardListActualRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public Product getProduct();

    public Set<SortOption> getSortOptions();

    public List<String> getFilterByStatus();
    public List<String> getFilterByRegistrationStatus();

    /**
     * Brand name also appears on the no-auth details request, and on no other request here.
     */
    public String getBrandName();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Integer getGamesLimit();

    public Set<LeaderboardGamingContext> getGamingContexts();
    /**
     * Lets the gaming contexts be replaced after construction, so implementations must keep this
     * field mutable.
     */
    public void setGamingContexts(Set<LeaderboardGamingContext> gamingContexts);
}
