/*
 * A response carrying a ServerTimeInfo, built on WindowIdResponseMessage under the
 * LiveServerTimeResponse message id. The no-arg constructor passes 0 to the superclass and leaves
 * the info null. The other constructor hands the info to the superclass and also stores it here,
 * so getServerTimeInfo returns it.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.WindowIdResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.ServerTimeInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class ServerTimeResponse extends WindowIdResponseMessage {

	public static final long serialVersionUID = 4719478208303807737L;
	
	public static final Integer ID = MessagesEnum.LiveServerTimeResponse.getId();
	
	public ServerTimeInfo serverTimeInfo = null;

	public ServerTimeResponse() {
		super(ID, 0);
	}
		
	/**
	 * @return the serverTimeInfo
	 */
	public ServerTimeInfo getServerTimeInfo() {
		return serverTimeInfo;
	}

	/**
	 * @param serverTimeInfo the serverTimeInfo to set
	 */
	public void setServerTimeInfo(ServerTimeInfo serverTimeInfo) {
		this.serverTimeInfo = serverTimeInfo;
	}	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new StringBuilder("ServerTimeResponse [serverTimeInfo=").append(serverTimeInfo).append(", ").append(super.toString()).append("]").toString();
	}

	public ServerTimeResponse(ServerTimeInfo serverTimeInfo) {
		// The same object goes to the superclass constructor and to the local field below.
		super(ID, serverTimeInfo);
		this.serverTimeInfo=serverTimeInfo;
	}
	
}
