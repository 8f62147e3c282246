/*
 * Holds the parameters of a synchronous details request for a single leaderboard, given by
 * leaderboardId, together with top, above and below competitor counts, currency and language
 * codes, a network ID, a field whitelist, an email flag and a games limit. Values go in through
 * the public fields or the setters and come out through the
 * ILeaderboardGetPlayerLeaderboardDetailsRequest getters. getResponse and getErrorResponse create
 * the LeaderboardDetailsInfo and LeaderboardDetailsError objects that the interface's type
 * parameters name. No field gets a default or a check, so any unset field is null.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetPlayerLeaderboardDetailsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsInfo;

import java.util.Set;

public class LEADERBOARD_DetailsRequest extends SynchronousRequestMessage
        implements ILeaderboardGetPlayerLeaderboardDetailsRequest<LeaderboardDetailsInfo, LeaderboardDetailsError> {

    /**
     * Used by Java serialization to reject instances from an incompatible class.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsRequest.id;

    /**
     * Public fields, so assignments may bypass the setters; each is a boxed type and starts as
     * null.
     */
    public String currencyCode;
    public String languageCode;
    public String networkId;
    public Long leaderboardId;
    public Integer topCompetitorsCount;
    public Integer aboveCompetitorsCount;
    public Integer belowCompetitorsCount;
    public Boolean doNotShowLastCompetitor;
    /**
     * Kept by reference: the caller's set is not copied, so later edits to it show up here.
     */
    public Set<String> fieldsWhitelist;
    public Boolean showEmail;
    public Integer gamesLimit;

    public LEADERBOARD_DetailsRequest() {
        super(ID, 0);
    }

    @Override
    public LeaderboardDetailsError getErrorResponse() {
        // Returns a fresh LeaderboardDetailsError built with 0 each time it is called.
        return new LeaderboardDetailsError(0);
    }

    @Override
    public LeaderboardDetailsInfo getResponse() {
        // Likewise a new LeaderboardDetailsInfo built with 0 per call.
        return new LeaderboardDetailsInfo(0);
    }

    @Override
    public Integer getAboveCompetitorsCount() {
        return aboveCompetitorsCount;
    }

    @Override
    public Integer getBelowCompetitorsCount() {
        return belowCompetitorsCount;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public Boolean getDoNotShowLastCompetitor() {
        return doNotShowLastCompetitor;
    }

    @Override
    public Set<String> getFieldsWhitelist() {
        return fieldsWhitelist;
    }

    @Override
    public Integer getGamesLimit() {
        return gamesLimit;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    @Override
    public String getNetworkId() {
        return networkId;
    }

    @Override
    public Boolean getShowEmail() {
        return showEmail;
    }

    @Override
    public Integer getTopCompetitorsCount() {
        return topCompetitorsCount;
    }

    /**
     * Returns this for chaining, e.g. new
     * LEADERBOARD_DetailsRequest().setLeaderboardId(5L).setAboveCompetitorsCount(2).setBelowCompetitorsCount(2).
     */
    public LEADERBOARD_DetailsRequest setAboveCompetitorsCount(Integer aboveCompetitorsCount) {
        this.aboveCompetitorsCount = aboveCompetitorsCount;
        return this;
    }

    public LEADERBOARD_DetailsRequest setBelowCompetitorsCount(Integer belowCompetitorsCount) {
        this.belowCompetitorsCount = belowCompetitorsCount;
        return this;
    }

    public LEADERBOARD_DetailsRequest setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LEADERBOARD_DetailsRequest setDoNotShowLastCompetitor(Boolean doNotShowLastCompetitor) {
        this.doNotShowLastCompetitor = doNotShowLastCompetitor;
        return this;
    }

    public LEADERBOARD_DetailsRequest setFieldsWhitelist(Set<String> fieldsWhitelist) {
        this.fieldsWhitelist = fieldsWhitelist;
        return this;
    }

    public LEADERBOARD_DetailsRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    public LEADERBOARD_DetailsRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_DetailsRequest setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit inside a chain.
     */
    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    /**
     * Also void; call it as its own statement.
     */
    public void setShowEmail(Boolean showEmail) {
        this.showEmail = showEmail;
    }

    public LEADERBOARD_DetailsRequest setTopCompetitorsCount(Integer topCompetitorsCount) {
        this.topCompetitorsCount = topCompetitorsCount;
        return this;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, quoting the three strings, then appends the superclass string;
        // unset fields print as null.
        return "LEADERBOARD_DetailsRequest{" +
                       "currencyCode='" + currencyCode + '\'' +
                       ", languageCode='" + languageCode + '\'' +
                       ", networkId='" + networkId + '\'' +
                       ", leaderboardId=" + leaderboardId +
                       ", topCompetitorsCount=" + topCompetitorsCount +
                       ", aboveCompetitorsCount=" + aboveCompetitorsCount +
                       ", belowCompetitorsCount=" + belowCompetitorsCount +
                       ", doNotShowLastCompetitor=" + doNotShowLastCompetitor +
                       ", fieldsWhitelist=" + fieldsWhitelist +
                       ", showEmail=" + showEmail +
                       ", gamesLimit=" + gamesLimit +
                       "} " + super.toString();
    }
}
