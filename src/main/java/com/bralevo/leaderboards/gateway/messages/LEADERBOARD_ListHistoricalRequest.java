/*
 * Carries the parameters of a synchronous request for historical leaderboards in one gaming
 * context. Besides currency, language, sort options, games limit and product, it holds an end-time
 * filter and the paging values startFrom and count. Values arrive through the public fields or the
 * chained setters, and the interface getters read them back unchanged. getResponse and
 * getErrorResponse build fresh typed result objects, and toString prints all nine fields, then the
 * superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetPlayerLeaderboardListHistoricalRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardListHistoricalError;
import com.bralevo.leaderboards.common.types.response.LeaderboardListHistoricalInfo;

import java.util.Set;

public class LEADERBOARD_ListHistoricalRequest extends SynchronousRequestMessage implements ILeaderboardGetPlayerLeaderboardListHistoricalRequest<LeaderboardListHistoricalInfo, LeaderboardListHistoricalError> {
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListHistoricalRequest.id;

    public String currencyCode;
    public String languageCode;
    /**
     * The end-time filter is kept as a plain String. This class neither parses nor validates it,
     * so any format passes through as given.
     */
    public String filterByEndTime;
    public Set<SortOption> sortOptions;
    public LeaderboardGamingContext gamingContext;
    /**
     * startFrom and count are boxed Integers with no range check: negative values or null are
     * stored as given and left to whatever reads the request.
     */
    public Integer startFrom;
    public Integer count;
    public Integer gamesLimit;
    public Product product;

    public LEADERBOARD_ListHistoricalRequest() {
        // Passes ID and a literal 0 to SynchronousRequestMessage, and all parameters start null.
        super(ID, 0);
    }

    @Override
    public LeaderboardListHistoricalError getErrorResponse() {
        // Returns a new error object on each call, with 0 as its constructor argument.
        return new LeaderboardListHistoricalError(0);
    }

    @Override
    public LeaderboardListHistoricalInfo getResponse() {
        // Returns a new info object on each call, with 0 as its constructor argument.
        return new LeaderboardListHistoricalInfo(0);
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String getFilterByEndTime() {
        return filterByEndTime;
    }

    @Override
    public Integer getGamesLimit() {
        return gamesLimit;
    }

    @Override
    public LeaderboardGamingContext getGamingContext() {
        return gamingContext;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public Set<SortOption> getSortOptions() {
        return sortOptions;
    }

    @Override
    public Integer getStartFrom() {
        return startFrom;
    }

    /**
     * Each setter overwrites one field and returns this, so paging can be set in one chain, for
     * example setStartFrom(20).setCount(10).
     */
    public LEADERBOARD_ListHistoricalRequest setCount(Integer count) {
        this.count = count;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setFilterByEndTime(String filterByEndTime) {
        this.filterByEndTime = filterByEndTime;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setGamingContext(LeaderboardGamingContext gamingContext) {
        this.gamingContext = gamingContext;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setProduct(Product product) {
        this.product = product;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setSortOptions(Set<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
        return this;
    }

    public LEADERBOARD_ListHistoricalRequest setStartFrom(Integer startFrom) {
        this.startFrom = startFrom;
        return this;
    }

    @Override
    public String toString() {
        // filterByEndTime is quoted alongside the currency and language codes, while the other
        // fields use their own toString. Null fields print as null, and the superclass text
        // follows.
        return "LEADERBOARD_ListHistoricalRequest{" +
                "currencyCode='" + currencyCode + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", filterByEndTime='" + filterByEndTime + '\'' +
                ", sortOptions=" + sortOptions +
                ", gamingContext=" + gamingContext +
                ", startFrom=" + startFrom +
                ", count=" + count +
                ", gamesLimit=" + gamesLimit +
                ", product=" + product +
                "} " + super.toString();
    }
}
