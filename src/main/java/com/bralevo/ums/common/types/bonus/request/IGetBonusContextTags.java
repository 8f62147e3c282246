/*
 * Declares a request that can identify a bonus in three ways: by template code, by code, or by a
 * remote bonus id paired with a system id, each in its own holder.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetBonusContextTags extends IGalaxyRequest {

	/** Returns BonusIdentityByBonusTemplateCode field */
	public BonusIdentityByBonusTemplateCodeData getBonusIdentityByBonusTemplateCode();

	/** Returns BonusIdentityByCode field */
	public BonusIdentityByCodeData getBonusIdentityByCode();

	/** Returns BonusIdentityByRemoteBonusIdAndSystemId field */
	public BonusIdentityByRemoteBonusIdAndSystemIdData getBonusIdentityByRemoteBonusIdAndSystemId();
}
