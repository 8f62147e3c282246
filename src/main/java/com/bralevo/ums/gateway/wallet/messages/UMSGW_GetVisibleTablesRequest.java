/*
 * Carries a request for the visible tables of one game type as a correlated request tagged with
 * its MessagesEnum ID. The game type is a free string, set through the setter or the public field
 * and returned unchanged by the getter.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetVisibleTablesRequest;

public class UMSGW_GetVisibleTablesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetVisibleTablesRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetVisibleTablesRequest.getId();
	public String gameType;

	public UMSGW_GetVisibleTablesRequest() {
		super(ID, 0);
	}

	@Override
	public String getGameType() {
		return gameType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the game type, or null when it is unset, followed by the parent's toString in a
		// nested bracket pair.
		builder.append("UMSGW_GetVisibleTablesRequest ").append("[gameType=").append(gameType) //$NON-NLS-1$ //$NON-NLS-2$
				.append(", [").append(super.toString()).append("]").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return builder.toString();
	}
}
