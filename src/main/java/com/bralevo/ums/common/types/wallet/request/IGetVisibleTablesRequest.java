/*
 * Request contract that adds only a game type to what it inherits.
 */
package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetVisibleTablesRequest extends IGalaxyRequest {
	/** Game Type */
	String getGameType();
}
