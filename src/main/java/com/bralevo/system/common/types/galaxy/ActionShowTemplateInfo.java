package com.bralevo.system.common.types.galaxy;

import java.util.Map;

/**
 * Data for the show template message
 */
public class ActionShowTemplateInfo extends ActionDataInfo{

	public static final long serialVersionUID = 1L;

	public String templateId;
	public Map<String, String> templateProperties;
	/**
	 * closeClient is an Integer flag rather than a Boolean. Its values are not checked here, and
	 * null means unset.
	 */
	public Integer closeClient;
	/**
	 * minDisplayMillis is a boxed Long, so null means unset, which is not the same as zero.
	 */
	public Long minDisplayMillis;

	public ActionShowTemplateInfo() {
		super();
	}

	/**
	 * @param templateId template id
	 * @param templateProperties template properties in the form of key-value pair
	 */
	public ActionShowTemplateInfo(String templateId,
			Map<String, String> templateProperties) {
		super();
		this.templateId = templateId;
		this.templateProperties = templateProperties;
	}

	/**
	 * @return template id
	 */
	public String getTemplateId() {
		return templateId;
	}

	/**
	 * @return template properties in the form of key-value pair
	 */
	public Map<String, String> getTemplateProperties() {
		return templateProperties;
	}

	/**
	 * @param templateId template id
	 */
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	/**
	 * @param templateProperties template properties in the form of key-value pair
	 */
	public void setTemplateProperties(Map<String, String> templateProperties) {
		this.templateProperties = templateProperties;
	}

	/**
	 * @return close client flag
	 */
	public Integer getCloseClient() {
		return closeClient;
	}

	/**
	 * @return minimum display time
	 */
	public Long getMinDisplayMillis() {
		return minDisplayMillis;
	}
	
	/**
	 * @param closeClient close client flag
	 */
	public void setCloseClient(Integer closeClient) {
		this.closeClient = closeClient;
	}
	
	/**
	 * @param minDisplayMillis The minimum display time
	 */
	public void setMinDisplayMillis(Long minDisplayMillis) {
		this.minDisplayMillis = minDisplayMillis;
	}
	
	@Override
	public String toString() {
		// Every property in the map is printed in full.
		return "ActionShowTemplateInfo [templateId=" + templateId + ", templateProperties=" + templateProperties + ", closeClient=" + closeClient + ", minDisplayMillis=" + minDisplayMillis + "]";
	}

}
