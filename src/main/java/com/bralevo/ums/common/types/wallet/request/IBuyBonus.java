package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

/**
 * Request to buy a bonus; the player pays the amount returned by getAmount, tied to one
 * transaction code.
 */
public interface IBuyBonus extends IGalaxyRequest {
	/** Specify bonus price the player has to pay to buy it */
	OGPMoneyInfo getAmount();

	/**
	 * Free-form key and value pairs passed with the purchase request.
	 */
	List<StringKeyValuePair> getParameters();

	/** Specify player's remote IP address */
	String getRemoteIp();

	/** Specify transaction identifier. */
	String getTransactionCode();

	/** Specify transaction timestamp. */
	String getTransactionDate();
}
