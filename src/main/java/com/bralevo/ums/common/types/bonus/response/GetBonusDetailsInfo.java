/*
 * Result for a single bonus lookup: one bonus and one bonus template held as separate fields on
 * top of the parent's state. Nothing here requires both to be set or checks that they belong
 * together, so either may be null.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusDetails;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateDetails;

public class GetBonusDetailsInfo extends AbstractGalaxyInfo implements IInfo {

    public BonusDetails bonus;

    public BonusTemplateDetails bonusTemplate;

    public BonusDetails getBonus() {
        return bonus;
    }

    public BonusTemplateDetails getBonusTemplate() {
        return bonusTemplate;
    }

    public void setBonus(BonusDetails bonus) {
        this.bonus = bonus;
    }

    public void setBonusTemplate(BonusTemplateDetails bonusTemplate) {
        this.bonusTemplate = bonusTemplate;
    }

    @Override
    public String toString() {
        // Prints the bonus first, then the template, then the parent's string; each calls that
        // object's own toString, and nulls print as null.
        final StringBuilder sb = new StringBuilder("GetBonusDetailsInfo [");
        sb.append("bonus=").append(bonus);
        sb.append(", bonusTemplate=").append(bonusTemplate);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }

}
