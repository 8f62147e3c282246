/*
 * Search request for player logins. It pairs LoginCriteriaData (login date bounds and session id)
 * with paging parameters from the response package.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.response.PagingRequestParamsData;

public interface ISearchPlayerLoginsRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	LoginCriteriaData getLoginCriteria();

	PagingRequestParamsData getPagingParams();

}
