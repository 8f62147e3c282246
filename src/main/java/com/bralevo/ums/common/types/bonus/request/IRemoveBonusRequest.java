package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request to remove a bonus; adminCode is a String here, while IBonusTrigger returns it as a Long.
 */
public interface IRemoveBonusRequest extends IGalaxyRequest {

	/** Returns AdminCode field */
	public String getAdminCode();

	/** Returns BonusInstanceCode field */
	public Long getBonusInstanceCode();

	/** Returns BonusMessageId field */
	public String getBonusMessageId();

	/** Returns Description field */
	public String getDescription();

	/** Returns Reason field */
	public String getReason();

	/** Returns RemoteBonusId field */
	public String getRemoteBonusId();

	/** Returns RemoteIp field */
	public String getRemoteIp();

	/** Returns SystemId field */
	public String getSystemId();
}
