/*
 * Holds the filters, sort choices and display settings of a synchronous no-auth request for the
 * current leaderboard list, all as public mutable fields. The interface getters read those fields
 * back unchanged. Most setters return this for chaining. getResponse and getErrorResponse create
 * new info and error bodies from the value 0 on each call. toString prints every field before the
 * superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.request.ILeaderboardNoAuthGetLeaderboardListActualRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthListActualError;
import com.bralevo.leaderboards.common.types.response.LeaderboardNoAuthListActualInfo;

import java.util.List;
import java.util.Set;

public class LEADERBOARD_NOAUTH_ListActualRequest extends SynchronousRequestMessage
		implements ILeaderboardNoAuthGetLeaderboardListActualRequest<LeaderboardNoAuthListActualInfo,LeaderboardNoAuthListActualError> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Resolved once from the enum constant and passed to the superclass by the constructor.
	 */
	public final static Integer ID = MessagesEnumLeaderboards.LEADERBOARD_NOAUTH_ListActualRequest.id;

	@Override
	public LeaderboardNoAuthListActualError getErrorResponse() {
		// A new error body on each call, so returned objects are never shared between calls.
		return new LeaderboardNoAuthListActualError(0);
	}

	@Override
	public LeaderboardNoAuthListActualInfo getResponse() {
		return new LeaderboardNoAuthListActualInfo(0);
	}

	public String languageCode;

	public String currencyCode;

	public String brandName;

	/**
	 * Both sets are stored by reference, so a caller that changes its set after the call also
	 * changes what this request reports.
	 */
	public Set<SortOption> sortOptions;

	public Set<LeaderboardGamingContext> gamingContexts;

	/**
	 * Lists of plain strings with no validation here; duplicates, empty lists and null are all
	 * kept as given.
	 */
	public List<String> filterByStatus;

	public List<String> filterByRegistrationStatus;

	/**
	 * Boxed Integer, so null means not set; no bound is checked.
	 */
	public Integer gamesLimit;

	public Product product;

	//--------  Construction, Getters & Setters working on the root object  ----------------
	
	/**
	 * Constructor
	 */
	public LEADERBOARD_NOAUTH_ListActualRequest() {
		// Gives the superclass the type id and 0; every field starts null.
		super(ID, 0);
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
	public List<String> getFilterByRegistrationStatus() {
		return filterByRegistrationStatus;
	}

	@Override
	public List<String> getFilterByStatus() {
		return filterByStatus;
	}

	@Override
	public Integer getGamesLimit() {
		return gamesLimit;
	}

	@Override
	public Set<LeaderboardGamingContext> getGamingContexts() {
		return gamingContexts;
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

	public LEADERBOARD_NOAUTH_ListActualRequest setBrandName(String brandName) {
		this.brandName = brandName;
		return this;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setFilterByRegistrationStatus(List<String> filterByRegistrationStatus) {
		this.filterByRegistrationStatus = filterByRegistrationStatus;
		return this;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setFilterByStatus(List<String> filterByStatus) {
		this.filterByStatus = filterByStatus;
		return this;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setGamesLimit(Integer gamesLimit) {
		this.gamesLimit = gamesLimit;
		return this;
	}

	@Override
	public void setGamingContexts(Set<LeaderboardGamingContext> gamingContexts) {
		this.gamingContexts = gamingContexts;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
		return this;
	}

	public LEADERBOARD_NOAUTH_ListActualRequest setProduct(Product product) {
		this.product = product;
		return this;
	}

	/**
	 * Stores the given set reference, not a copy.
	 */
	public LEADERBOARD_NOAUTH_ListActualRequest setSortOptions(Set<SortOption> sortOptions) {
		this.sortOptions = sortOptions;
		return this;
	}

	@Override
	public String toString() {
		// Null fields appear as "null"; only the three string fields are quoted, and collections
		// use their own toString.
		return "LEADERBOARD_NOAUTH_ListActualRequest{" +
				"brandName='" + brandName + '\'' +
				", currencyCode='" + currencyCode + '\'' +
				", languageCode='" + languageCode + '\'' +
				", sortOptions=" + sortOptions +
				", gamingContexts=" + gamingContexts +
				", filterByStatus=" + filterByStatus +
				", filterByRegistrationStatus=" + filterByRegistrationStatus +
				", gamesLimit=" + gamesLimit +
				", product=" + product +
				"} " + super.toString();
	}
}
