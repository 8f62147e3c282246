/*
 * Game info holding a request id and three strings: advisor tabs, a template name and a template
 * profile name, each public with matching accessors. The constructor passes 0 to
 * AbstractCasinoGameInfo. toString lists the four fields before the superclass's own text.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class ExtendedGameAdvisorInfo extends AbstractCasinoGameInfo {

	public Long requestId;
	
	/**
	 * Held as a single string; nothing here parses it or checks its format.
	 */
	public String advisorTabs;

	public String templateName;

	public String templateProfileName;

	public ExtendedGameAdvisorInfo() {
		super(0);
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "ExtendedGameAdvisorInfo [requestId="+requestId+", advisorTabs="+advisorTabs+", templateName="+templateName+", templateProfileName="+templateProfileName+", "+super.toString()+"]";
	}

	public String getAdvisorTabs() {
		return advisorTabs;
	}

	public Long getRequestId() {
		return requestId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getTemplateProfileName() {
		return templateProfileName;
	}

	public void setAdvisorTabs(String advisorTabs) {
		this.advisorTabs = advisorTabs;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setTemplateProfileName(String templateProfileName) {
		this.templateProfileName = templateProfileName;
	}
}
