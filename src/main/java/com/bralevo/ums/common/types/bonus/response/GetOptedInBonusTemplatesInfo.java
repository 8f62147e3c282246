/*
 * Result of an opted-in templates query: a list of opt-in records and a list of template details,
 * held as separate public fields on top of the parent's state. Nothing in this class ties an entry
 * in one list to an entry in the other, checks that their sizes match, or requires either list to
 * be set. Callers that pair the two lists must do the matching themselves.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateDetails;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateOptIn;

import java.util.List;

public class GetOptedInBonusTemplatesInfo extends AbstractGalaxyInfo implements IInfo {

    public List<BonusTemplateOptIn> bonusTemplateOptIns;

    public List<BonusTemplateDetails> bonusTemplates;

    public List<BonusTemplateOptIn> getBonusTemplateOptIns() {
        return bonusTemplateOptIns;
    }

    public List<BonusTemplateDetails> getBonusTemplates() {
        return bonusTemplates;
    }

    public void setBonusTemplateOptIns(List<BonusTemplateOptIn> bonusTemplateOptIns) {
        this.bonusTemplateOptIns = bonusTemplateOptIns;
    }

    public void setBonusTemplates(List<BonusTemplateDetails> bonusTemplates) {
        this.bonusTemplates = bonusTemplates;
    }

    @Override
    public String toString() {
        // Opt-ins print first, then templates, then the parent's string; null lists print as null.
        final StringBuilder sb = new StringBuilder("GetOptedInBonusTemplatesInfo [");
        sb.append("bonusTemplateOptIns=").append(bonusTemplateOptIns);
        sb.append(", bonusTemplates=").append(bonusTemplates);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
