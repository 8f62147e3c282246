/*
 * Result bean that pairs a BonusTemplateDetails with a correlationId string; both are public
 * fields with accessors, and either may be null.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

public class GetBonusDetailsInfo implements IInfo {
	
	public BonusTemplateDetails bonusTemplate;
	public String correlationId;

	public BonusTemplateDetails getBonusTemplate() {
		return bonusTemplate;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setBonusTemplate(BonusTemplateDetails bonusTemplate) {
		this.bonusTemplate = bonusTemplate;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	@Override
	public String toString() {
		// The template part comes from BonusTemplateDetails.toString, or prints as null when no
		// template is set.
		return "GetBonusDetailsInfo [bonusTemplate=" + bonusTemplate + ", correlationId=" + correlationId + "]";
	}
}
