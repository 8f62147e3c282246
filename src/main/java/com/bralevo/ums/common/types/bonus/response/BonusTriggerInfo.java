/*
 * Result of a bonus trigger: a numeric result, a message, a template id and lists of bonus and
 * bonus template details, on top of the parent's state. Each list has two setters that write the
 * same field, so either name fills what getBonusDetailsList or getBonusTemplateDetailsList
 * returns. The fields are public, so callers can also read and write them without the accessors.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusDetails;
import com.bralevo.ums.common.types.bonus.response.pojo.BonusTemplateDetails;

import java.util.List;

public class BonusTriggerInfo extends AbstractGalaxyInfo implements IInfo{


    /**
     * Fixed serialization version, so serialized copies stay compatible only while it stays
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a result that was never set stays null rather than reading as zero.
     */
    public Integer result;

    public List<BonusDetails> bonusDetailsList;
    public List<BonusTemplateDetails> bonusTemplateDetailsList;

    public String message;
    public String templateId;

    public List<BonusDetails> getBonusDetailsList() {
        return bonusDetailsList;
    }

    public List<BonusTemplateDetails> getBonusTemplateDetailsList() {
        return bonusTemplateDetailsList;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return result;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Writes the same field as setBonusDetailsList; whichever of the two is called last wins.
     */
    public void setBonusDetails(List<BonusDetails> bonusDetails) {
        this.bonusDetailsList = bonusDetails;
    }

    public void setBonusDetailsList(List<BonusDetails> bonusDetails) {
        this.bonusDetailsList = bonusDetails;
    }

    /**
     * Writes the same field as setBonusTemplateDetailsList; whichever of the two is called last
     * wins.
     */
    public void setBonusTemplateDetails(List<BonusTemplateDetails> bonusTemplateDetails) {
        this.bonusTemplateDetailsList = bonusTemplateDetails;
    }

    public void setBonusTemplateDetailsList(List<BonusTemplateDetails> bonusTemplateDetails) {
        this.bonusTemplateDetailsList = bonusTemplateDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with the parent's string nested last, and null values
        // print as null.
        final StringBuilder sb = new StringBuilder("BonusTriggerInfo [");
        sb.append("result=").append(result);
        sb.append(", bonusDetailsList=").append(bonusDetailsList);
        sb.append(", bonusTemplateDetailsList=").append(bonusTemplateDetailsList);
        sb.append(", message=").append(message);
        sb.append(", templateId=").append(templateId);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
