/*
 * Holds a player bonus search result as a list of matching bonuses plus a separate paging object,
 * both public and both null until set. The constructor passes 0 to the parent and leaves the rest
 * empty.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.MatchingBonus;
import com.bralevo.ums.common.types.pager.PagingResponseParamsData;

import java.util.List;

/**
 * No serialVersionUID is declared here, so this annotation is what silences the compiler warning.
 */
@SuppressWarnings("serial")
public class SearchPlayerBonusesInfo extends AbstractGalaxyInfo implements IInfo {
    public List<MatchingBonus> bonuses;
    /**
     * Paging details live in their own object here, not as the flat page fields used by the
     * template search result.
     */
    public PagingResponseParamsData paging;

    public SearchPlayerBonusesInfo() {
        super(0);
    }

    public List<MatchingBonus> getBonuses() {
        return bonuses;
    }

    public PagingResponseParamsData getPaging() {
        return paging;
    }

    public void setBonuses(final List<MatchingBonus> bonuses) {
        this.bonuses = bonuses;
    }

    public void setPaging(final PagingResponseParamsData paging) {
        this.paging = paging;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SearchPlayerBonusesInfo [bonuses=");
        // This reads through the getters rather than the fields, so a subclass that overrides
        // getBonuses() or getPaging() changes what is printed.
        builder.append(getBonuses());
        builder.append(", paging=");
        builder.append(getPaging());
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
