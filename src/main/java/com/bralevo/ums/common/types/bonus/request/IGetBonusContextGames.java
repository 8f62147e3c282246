package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request for bonus context games; the bonus may be given by its instance code or by remote bonus
 * id plus system id.
 */
public interface IGetBonusContextGames extends IGalaxyRequest {

	/** Returns BonusInstanceCode field */
	public Long getBonusInstanceCode();

	/** Returns RemoteBonusId field */
	public String getRemoteBonusId();

	/** Returns SystemId field */
	public String getSystemId();
}
