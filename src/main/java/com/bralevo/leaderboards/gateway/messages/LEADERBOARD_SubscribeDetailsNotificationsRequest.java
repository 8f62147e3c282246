/*
 * Holds the settings of a synchronous request to subscribe to leaderboard details notifications.
 * It has the same competitor counts and flags as the details request, plus a whitelist of
 * notification fields. Values sit in public mutable fields that the interface getters return as
 * they are. Most setters return this for chaining. getResponse and getErrorResponse create fresh
 * bodies from 0, and toString prints all fields and then the superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardSubscribeDetailsNotificationsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsInfo;

import java.util.Set;

public class LEADERBOARD_SubscribeDetailsNotificationsRequest extends SynchronousRequestMessage
		implements ILeaderboardSubscribeDetailsNotificationsRequest<LeaderboardSubscribeDetailsNotificationsInfo,LeaderboardSubscribeDetailsNotificationsError> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Taken from the enum constant at class load and passed upward by the constructor.
	 */
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeDetailsNotificationsRequest.id;

	@Override
	public LeaderboardSubscribeDetailsNotificationsError getErrorResponse() {
		return new LeaderboardSubscribeDetailsNotificationsError(0);
	}

	@Override
	public LeaderboardSubscribeDetailsNotificationsInfo getResponse() {
		// Returns a new info body each call rather than a shared instance.
		return new LeaderboardSubscribeDetailsNotificationsInfo(0);
	}

	public String currencyCode;

	public String languageCode;

	public String networkId;

	/**
	 * Boxed Long; an unset id stays null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	public Long leaderboardId;

	public Integer topCompetitorsCount;

	public Integer aboveCompetitorsCount;

	public Integer belowCompetitorsCount;

	/**
	 * Boxed Boolean, so it may be true, false or null.
	 */
	public Boolean doNotShowLastCompetitor;

	/**
	 * Stored by reference through the setter, so later edits to the caller's set are seen by
	 * getNotificationFieldsWhitelist.
	 */
	public Set<String> notificationFieldsWhitelist;

	public Boolean showEmail;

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
	public Set<String> getNotificationFieldsWhitelist() {
		return notificationFieldsWhitelist;
	}

	@Override
	public Boolean getShowEmail() {
		return showEmail;
	}

	@Override
	public Integer getTopCompetitorsCount() {
		return topCompetitorsCount;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setAboveCompetitorsCount(Integer aboveCompetitorsCount) {
		this.aboveCompetitorsCount = aboveCompetitorsCount;
		return this;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setBelowCompetitorsCount(Integer belowCompetitorsCount) {
		this.belowCompetitorsCount = belowCompetitorsCount;
		return this;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setDoNotShowLastCompetitor(Boolean doNotShowLastCompetitor) {
		this.doNotShowLastCompetitor = doNotShowLastCompetitor;
		return this;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setLeaderboardId(Long leaderboardId) {
		this.leaderboardId = leaderboardId;
		return this;
	}

	/**
	 * Returns void, so it cannot appear inside a setter chain.
	 */
	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setNotificationFieldsWhitelist(
			Set<String> notificationFieldsWhitelist) {
		this.notificationFieldsWhitelist = notificationFieldsWhitelist;
		return this;
	}

	/**
	 * Also void and unchainable, like setNetworkId.
	 */
	public void setShowEmail(Boolean showEmail) {
		this.showEmail = showEmail;
	}

	public LEADERBOARD_SubscribeDetailsNotificationsRequest setTopCompetitorsCount(Integer topCompetitorsCount) {
		this.topCompetitorsCount = topCompetitorsCount;
		return this;

	}

	/**
	 * Constructor
	 */
	public LEADERBOARD_SubscribeDetailsNotificationsRequest() {
		// Placed after the setters, but it still runs before any of them; it passes the type id
		// and 0 upward and leaves every field null.
		super(ID, 0);
	}

	@Override
	public String toString() {
		// Concatenation prints null fields as "null" and quotes only the string fields.
		return "LEADERBOARD_SubscribeDetailsNotificationsRequest{" +
				"currencyCode='" + currencyCode + '\'' +
				", languageCode='" + languageCode + '\'' +
				", networkId='" + networkId + '\'' +
				", leaderboardId=" + leaderboardId +
				", topCompetitorsCount=" + topCompetitorsCount +
				", aboveCompetitorsCount=" + aboveCompetitorsCount +
				", belowCompetitorsCount=" + belowCompetitorsCount +
				", doNotShowLastCompetitor=" + doNotShowLastCompetitor +
				", notificationFieldsWhitelist=" + notificationFieldsWhitelist +
				", showEmail=" + showEmail +
				"} " + super.toString();
	}
}
