package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Asks for game suite information for the player, including token balances.
 */
public interface IGetPlayerGameSuiteInfoRequest extends IGalaxyRequest {
	/**
	 * Specifies if balances of tokens of different types should be retrieved.
	 */
	List<String> getTokenBalanceTypes();
}
