/*
 * Declares a casino bonus template search that combines a BonusTemplateCriteria filter, a casino
 * name and paging parameters on top of IGalaxyRequest.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

public interface ISearchCasinoBonusTemplatesRequest extends IGalaxyRequest {

	/** Returns BonusTemplateCriteria field */
	public BonusTemplateCriteria getBonusTemplateCriteria();

	/** Returns CasinoName field */
	public String getCasinoName();

	/** Returns Paging field */
	public PagingRequestParamsData getPaging();
}
