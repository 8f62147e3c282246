package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Asks for a limited list of top winners in a game category.
 */
public interface IGetRecentWinnersRequest extends IGalaxyRequest {
	/**
	 * Casino whose winners are searched.
	 */
	String getCasino();

	/** Specify number of top winners */
	Integer getCount();

	/** Specify player currency (used for conversion) */
	String getCurrency();

	/** Specify game category to search for top winners. */
	String getGameCategory();

	/**
	 * Kind of win to search for.
	 */
	String getWinType();
}
