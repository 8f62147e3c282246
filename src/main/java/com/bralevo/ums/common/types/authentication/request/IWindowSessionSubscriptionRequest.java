/*
 * Subscription settings for a window session: which tags, action types, bonus events, balance
 * types and player data to follow, plus a golden chips flag.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IWindowSessionSubscriptionRequest extends IGalaxyRequest {


//	---------------------------------- Getters ----------------------------------

	Boolean getSubscribeGoldenChipsBalanceType();

	List<String> getSubscriptionTags();

	List<String> getSubscriptionActionTypes();

	String getWindowSessionId();

	List<String> getSubscriptionBonusEvents();

	/**
	 * Requested player data are given as Integer codes, while the other subscription lists use
	 * strings.
	 */
	List<Integer> getSubscriptionRequestedPlayerData();

	List<String> getSubscriptionBalanceTypes();

}
