/*
 * Result of a search over player login history: a list of LoginInfoData entries plus paging data.
 * The paging data is of type PagingResponseParamsData from the request package, not
 * PagingRequestParamsData from this package.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.request.PagingResponseParamsData;

import java.util.List;

/**
 * Output info for search player login sessions in session history
 * 
 */
public class SearchPlayerLoginsInfo extends AbstractGalaxyInfo implements IInfo{
    public static final long serialVersionUID = 7890390663724638638L;
    public List<LoginInfoData> playerLogins;
    public PagingResponseParamsData pagingParams;
    public SearchPlayerLoginsInfo() {
        super(0);
    }
    public PagingResponseParamsData getPagingParams() {
        return pagingParams;
    }
    public List<LoginInfoData> getPlayerLogins() {
        return playerLogins;
    }
    public void setPagingParams(PagingResponseParamsData pagingParams) {
        this.pagingParams = pagingParams;
    }
    public void setPlayerLogins(List<LoginInfoData> playerLogins) {
        this.playerLogins = playerLogins;
    }
    @Override
    public String toString() {
        // Unlike the other AbstractGalaxyInfo subclasses here, this output leaves out
        // super.toString(), so base class state does not appear in logs.
        return "SearchPlayerLoginsInfo [playerLogins=" + playerLogins
                + ", pagingParams=" + pagingParams + "]";
    }
}
