/*
 * One page of a casino bonus template search: the matching templates plus paging data, on top of
 * the parent's state. The list field is named bonuses, but its accessors are getBonusTemplates and
 * setBonusTemplates, so code that goes by field names and code that goes by accessor names see
 * different names for the same data.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.MatchingBonusTemplate;
import com.bralevo.ums.common.types.pager.PagingResponseParamsData;

import java.util.List;

public class SearchCasinoBonusTemplatesInfo extends AbstractGalaxyInfo implements IInfo {

    /**
     * Explicit serialization version, so serialized copies stay compatible only while it stays
     * unchanged.
     */
    public static final long serialVersionUID = 4166265843523720198L;
    public List<MatchingBonusTemplate> bonuses;
    public PagingResponseParamsData paging;

    public List<MatchingBonusTemplate> getBonusTemplates() {
        return bonuses;
    }

    public PagingResponseParamsData getPaging() {
        return paging;
    }

    public void setBonusTemplates(List<MatchingBonusTemplate> bonuses) {
        this.bonuses = bonuses;
    }

    public void setPaging(PagingResponseParamsData paging) {
        this.paging = paging;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchCasinoBonusTemplatesInfo [");
        // Reads through the getters rather than the fields, so a subclass that overrides them
        // changes what is printed.
        sb.append("bonuses=").append(getBonusTemplates());
        sb.append(", paging=").append(getPaging());
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
