/*
 * Holds the parameters of a synchronous no-auth leaderboard details request as public mutable
 * fields, which the interface getters read back unchanged. Callers fill the fields either directly
 * or through the setters. Most setters return the same instance so calls can be chained.
 * getResponse and getErrorResponse each build a new body of the matching info or error type from
 * the value 0. toString lists every field and then appends the superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthDetailsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthDetailsInfo;

import java.util.Set;

public class LEADERBOARD_NOAUTH_DetailsRequest extends SynchronousRequestMessage
		implements ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest<LeaderboardNoAuthDetailsInfo,LeaderboardNoAuthDetailsError> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Type id read once, when the class loads, from the matching enum constant, and handed to the
	 * superclass by the constructor.
	 */
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_DetailsRequest.id;

	public LEADERBOARD_NOAUTH_DetailsRequest() {
		// Passes the type id and the literal 0 upward and sets no field, so every parameter stays
		// null until it is assigned.
		super(ID, 0);
	}

	@Override
	public LeaderboardNoAuthDetailsError getErrorResponse() {
		// Builds a new error body on every call rather than sharing one, so a caller can change
		// the returned object without affecting later calls.
		return new LeaderboardNoAuthDetailsError(0);
	}

	@Override
	public LeaderboardNoAuthDetailsInfo getResponse() {
		return new LeaderboardNoAuthDetailsInfo(0);
	}

	/**
	 * Public, so code may assign it without the setter; the getter returns whatever was stored, or
	 * null if nothing was.
	 */
	public String currencyCode;

	/**
	 * {@link ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest#getLanguageCode()}
	 */
	public String languageCode;

	/**
	 * {@link ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest#getNetworkId()}
	 */
	public String networkId;

	/**
	 * {@link ILeaderboardNoAuthGetPlayerLeaderboardDetailsRequest#getBrandName()}
	 */
	public String brandName;

	/**
	 * A boxed Long, so an unset id is null rather than 0; unboxing it without a null check throws
	 * NullPointerException.
	 */
	public Long leaderboardId;

	/**
	 * There is no range check here or in the above and below counts, so negative or null values
	 * pass through to the receiver unchanged.
	 */
	public Integer topCompetitorsCount;

	public Integer aboveCompetitorsCount;

	public Integer belowCompetitorsCount;

	/**
	 * Three states: true, false, or null when never set.
	 */
	public Boolean doNotShowLastCompetitor;

	/**
	 * Keeps the caller's set reference rather than a copy, so later changes to that set show
	 * through getFieldsWhitelist.
	 */
	public Set<String> fieldsWhitelist;

	public Boolean showEmail;

	public Integer gamesLimit;

	@Override
	public Integer getAboveCompetitorsCount() {
		return aboveCompetitorsCount;
	}

	@Override
	public Integer getBelowCompetitorsCount() {
		return belowCompetitorsCount;
	}

	@Override
	public String getBrandName() {
		return brandName;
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

	public LEADERBOARD_NOAUTH_DetailsRequest setAboveCompetitorsCount(Integer aboveCompetitorsCount) {
		this.aboveCompetitorsCount = aboveCompetitorsCount;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setBelowCompetitorsCount(Integer belowCompetitorsCount) {
		this.belowCompetitorsCount = belowCompetitorsCount;
		return this;
	}

	/**
	 * Returns void, unlike most setters here, so it cannot sit inside a chain and must be its own
	 * statement.
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setDoNotShowLastCompetitor(Boolean doNotShowLastCompetitor) {
		this.doNotShowLastCompetitor = doNotShowLastCompetitor;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setFieldsWhitelist(Set<String> fieldsWhitelist) {
		this.fieldsWhitelist = fieldsWhitelist;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setGamesLimit(Integer gamesLimit) {
		this.gamesLimit = gamesLimit;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setLeaderboardId(Long leaderboardId) {
		this.leaderboardId = leaderboardId;
		return this;
	}

	/**
	 * Also returns void, so it cannot be chained.
	 */
	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	/**
	 * Also returns void, so it cannot be chained.
	 */
	public void setShowEmail(Boolean showEmail) {
		this.showEmail = showEmail;
	}

	public LEADERBOARD_NOAUTH_DetailsRequest setTopCompetitorsCount(Integer topCompetitorsCount) {
		this.topCompetitorsCount = topCompetitorsCount;
		return this;
	}
	
	@Override
	public String toString() {
		// Built by concatenation, so null fields print as "null"; string fields are wrapped in
		// single quotes, for example currencyCode='EUR'.
		return "LEADERBOARD_NOAUTH_DetailsRequest{" +
				"currencyCode='" + currencyCode + '\'' +
				", languageCode='" + languageCode + '\'' +
				", networkId='" + networkId + '\'' +
				", brandName='" + brandName + '\'' +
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
