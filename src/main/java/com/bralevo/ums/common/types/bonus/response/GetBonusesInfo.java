/*
 * Result of a bonuses query: a list of bonuses and a list of bonus templates, held as separate
 * public fields on top of the parent's state. Nothing here links an entry in one list to an entry
 * in the other, and either list may be null.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusDetails;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateDetails;

import java.util.List;

public class GetBonusesInfo extends AbstractGalaxyInfo implements IInfo {

    public List<BonusDetails> bonuses;

    public List<BonusTemplateDetails> bonusTemplates;

    public List<BonusTemplateDetails> getBonusTemplates() {
        return bonusTemplates;
    }

    public List<BonusDetails> getBonuses() {
        return bonuses;
    }

    public void setBonusTemplates(List<BonusTemplateDetails> bonusTemplates) {
        this.bonusTemplates = bonusTemplates;
    }

    public void setBonuses(List<BonusDetails> bonuses) {
        this.bonuses = bonuses;
    }

    @Override
    public String toString() {
        // The bonuses print before the templates, the reverse of the accessor order, and the
        // parent's string is nested last; null lists print as null.
        final StringBuilder sb = new StringBuilder("GetBonusesInfo [");
        sb.append("bonuses=").append(bonuses);
        sb.append(", bonusTemplates=").append(bonusTemplates);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }


}
