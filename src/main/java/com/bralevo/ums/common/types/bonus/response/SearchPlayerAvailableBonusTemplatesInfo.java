/*
 * Carries one page of bonus-template search results for a player: the matching templates, a total
 * count, the id of the next page and a list of page ids. All four fields are public and also have
 * getters and setters, so callers can fill or read them either way, and every field starts as
 * null. The object does no validation or paging logic of its own. toString() adds the parent's
 * text to the end of its own.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.MatchingBonusTemplate;

import java.util.List;

/**
 * The warning is suppressed even though a serialVersionUID is declared below, and that field is
 * public rather than private.
 */
@SuppressWarnings("serial")
public class SearchPlayerAvailableBonusTemplatesInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;

    /**
     * The setters store the caller's list reference without copying it, so later changes to that
     * list show up here.
     */
    public List<MatchingBonusTemplate> matchingBonusTemplates;
    public String nextPageId;
    public Long totalCount;
    public List<String> pageIds;

    public SearchPlayerAvailableBonusTemplatesInfo() {
        // Passes 0 to the parent constructor; none of the fields declared here are set.
        super(0);
    }

    public List<MatchingBonusTemplate> getMatchingBonusTemplates() {
        return matchingBonusTemplates;
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public List<String> getPageIds() {
        return pageIds;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setMatchingBonusTemplates(final List<MatchingBonusTemplate> matchingBonusTemplates) {
        this.matchingBonusTemplates = matchingBonusTemplates;
    }

    public void setNextPageId(final String nextPageId) {
        this.nextPageId = nextPageId;
    }

    public void setPageIds(final List<String> pageIds) {
        this.pageIds = pageIds;
    }

    public void setTotalCount(final Long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SearchPlayerAvailableBonusTemplatesInfo [matchingBonusTemplates=");
        builder.append(matchingBonusTemplates);
        builder.append(", nextPageId=");
        builder.append(nextPageId);
        builder.append(", totalCount=");
        builder.append(totalCount);
        builder.append(", pageIds=");
        builder.append(pageIds);
        // The parent's text is wrapped in its own brackets, so the output ends with "]]", for
        // example "..., pageIds=[p1, p2], [<parent text>]]".
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }

}
