/*
 * Carries the parameters of a request to subscribe to leaderboard summary notifications: currency
 * and language codes, sort options, gaming context, two field whitelists, a games limit and a
 * product. Callers fill the public fields directly or through the setters, and the interface
 * getters read the same fields back. getResponse and getErrorResponse each build a fresh result
 * object of the success or error type named in the interface's generic parameters.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.request.ILeaderboardSubscribeSummaryNotificationsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeSummaryNotificationsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeSummaryNotificationsInfo;

import java.util.Set;

public class LEADERBOARD_SubscribeSummaryNotificationsRequest
    extends SynchronousRequestMessage
    implements ILeaderboardSubscribeSummaryNotificationsRequest
        <LeaderboardSubscribeSummaryNotificationsInfo,
            LeaderboardSubscribeSummaryNotificationsError>
{
    /**
     * Declared explicitly so Java serialization uses this fixed value rather than one derived from
     * the class's members.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Read from the leaderboard message enum, so the identifier is defined in one place; the
     * constructor hands it to the superclass.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeSummaryNotificationsRequest.id;

    public String currencyCode;
    public String languageCode;
    /**
     * Like the two whitelist sets below, this holds the caller's own Set object rather than a
     * copy, so later changes the caller makes to that set are seen through this request.
     */
    public Set<SortOption> sortOptions;
    public LeaderboardGamingContext gamingContext;
    public Set<String> notificationFieldsWhitelist;
    public Set<String> responseFieldsWhitelist;
    public Integer gamesLimit;
    public Product product;

    public LEADERBOARD_SubscribeSummaryNotificationsRequest()
    {
        super(ID, 0);
    }

    @Override
    public LeaderboardSubscribeSummaryNotificationsError getErrorResponse() {
        // Returns a new object on each call, so two requests never share one error instance.
        return new LeaderboardSubscribeSummaryNotificationsError(0);
    }

    @Override
    public LeaderboardSubscribeSummaryNotificationsInfo getResponse() {
        return new LeaderboardSubscribeSummaryNotificationsInfo(0);
    }

    @Override
    public String getCurrencyCode()
    {
        return currencyCode;
    }

    @Override
    public Integer getGamesLimit()
    {
        return gamesLimit;
    }

    @Override
    public LeaderboardGamingContext getGamingContext()
    {
        return gamingContext;
    }

    @Override
    public String getLanguageCode()
    {
        return languageCode;
    }

    @Override
    public Set<String> getNotificationFieldsWhitelist()
    {
        return notificationFieldsWhitelist;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public Set<String> getResponseFieldsWhitelist()
    {
        return responseFieldsWhitelist;
    }

    @Override
    public Set<SortOption> getSortOptions()
    {
        return sortOptions;
    }

    /**
     * Returns this instance so setters can be chained, for example new
     * request().setCurrencyCode(c).setLanguageCode(l).
     */
    public LEADERBOARD_SubscribeSummaryNotificationsRequest setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot sit in the middle of a setter
     * chain and must be called as its own statement.
     */
    public void setGamingContext(LeaderboardGamingContext gamingContext) {
        this.gamingContext = gamingContext;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setNotificationFieldsWhitelist(Set<String> notificationFieldsWhitelist) {
        this.notificationFieldsWhitelist = notificationFieldsWhitelist;
        return this;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setProduct(Product product) {
        this.product = product;
        return this;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setResponseFieldsWhitelist(Set<String> responseFieldsWhitelist) {
        this.responseFieldsWhitelist = responseFieldsWhitelist;
        return this;
    }

    public LEADERBOARD_SubscribeSummaryNotificationsRequest setSortOptions(Set<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, with the two codes inside single quotes, so a null code shows as
        // 'null'. The superclass's own string is appended after the closing brace, which adds
        // whatever the base message reports.
        return "LEADERBOARD_SubscribeSummaryNotificationsRequest{" +
            "currencyCode='" + currencyCode + '\'' +
            ", languageCode='" + languageCode + '\'' +
            ", sortOptions=" + sortOptions +
            ", gamingContext=" + gamingContext +
            ", notificationFieldsWhitelist=" + notificationFieldsWhitelist +
            ", responseFieldsWhitelist=" + responseFieldsWhitelist +
            ", gamesLimit=" + gamesLimit +
            ", product=" + product +
            "} " + super.toString();
    }
}
