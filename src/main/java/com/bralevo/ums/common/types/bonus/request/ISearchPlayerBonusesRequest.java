/*
 * Declares a player bonus search that combines two filters, BonusTemplateCriteria for template
 * fields and PlayerBonusCriteria for issue dates and status, with paging parameters.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

public interface ISearchPlayerBonusesRequest extends IGalaxyRequest {

	/** Returns BonusTemplateCriteria field */
	public BonusTemplateCriteria getBonusTemplateCriteria();

	/** Returns Paging field */
	public PagingRequestParamsData getPaging();

	/** Returns PlayerBonusCriteria field */
	public PlayerBonusCriteria getPlayerBonusCriteria();
}
