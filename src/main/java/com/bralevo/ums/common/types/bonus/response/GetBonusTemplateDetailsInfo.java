/*
 * Result carrying bonus template details on top of the parent's state. Unlike the other results
 * here, the field and its setter use the concrete ArrayList type, so callers holding any other
 * List must copy it into an ArrayList first.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateDetails;

import java.util.ArrayList;

public class GetBonusTemplateDetailsInfo extends AbstractGalaxyInfo implements IInfo {

    public ArrayList<BonusTemplateDetails> bonusTemplates;

    public ArrayList<BonusTemplateDetails> getBonusTemplates() {
        return bonusTemplates;
    }

    public void setBonusTemplates(ArrayList<BonusTemplateDetails> bonusTemplates) {
        this.bonusTemplates = bonusTemplates;
    }

    @Override
    public String toString() {
        // The parent's string is nested after the templates; a null list prints as null rather
        // than throwing.
        final StringBuilder sb = new StringBuilder("GetBonusTemplateDetailsInfo [");
        sb.append("bonusTemplates=").append(bonusTemplates);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }

}
