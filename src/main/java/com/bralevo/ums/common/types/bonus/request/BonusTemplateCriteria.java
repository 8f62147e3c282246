package com.bralevo.ums.common.types.bonus.request;

import java.util.List;

/**
 * Search filter for bonus templates; every field is public and nullable, so callers may also set
 * fields directly and bypass the setters.
 */
public class BonusTemplateCriteria {
	public String templateCode;
	public String templateName;
	/**
	 * The list fields are stored by reference with no copy, so a caller that changes its list
	 * after setting it also changes this criteria.
	 */
	public List<String> triggerTypes;
	public List<String> playTypes;
	public List<String> statuses;
	public List<String> schedulingStatuses;
	public String eventName;
	/**
	 * Boxed Boolean flags allow three states: true, false, or null when the caller left the filter
	 * unset.
	 */
	public Boolean playerOptedInToBonus;
	public Boolean ignoreStartAndIterations;
	public String promotionCode;
	public Boolean hasMatchingPromotionCodeCondition;
	/**
	 * The name checkIftExclusion is spelled as it stands; its getter and setter use the same
	 * spelling, so renaming the field alone would break the pairing.
	 */
	public Boolean checkIftExclusion;
	public String owningService;
	/**
	 * product is a list despite its singular name, and its accessors keep that singular spelling.
	 */
	public List<String> product;

	/**
	 * @return the checkIftExclusion
	 */
	public Boolean getCheckIftExclusion() {
		return this.checkIftExclusion;
	}

	/**
	 * @return the eventName
	 */
	public String getEventName() {
		return this.eventName;
	}

	/**
	 * @return the hasMatchingPromotionCodeCondition
	 */
	public Boolean getHasMatchingPromotionCodeCondition() {
		return this.hasMatchingPromotionCodeCondition;
	}

	/**
	 * @return the ignoreStartAndIterations
	 */
	public Boolean getIgnoreStartAndIterations() {
		return this.ignoreStartAndIterations;
	}

	/**
	 * @return the owningService
	 */
	public String getOwningService() {
		return this.owningService;
	}

	/**
	 * @return the playTypes
	 */
	public List<String> getPlayTypes() {
		return this.playTypes;
	}

	/**
	 * @return the playerOptedInToBonus
	 */
	public Boolean getPlayerOptedInToBonus() {
		return this.playerOptedInToBonus;
	}

	/**
	 * @return the product
	 */
	public List<String> getProduct() {
		return this.product;
	}

	/**
	 * @return the promotionCode
	 */
	public String getPromotionCode() {
		return this.promotionCode;
	}

	/**
	 * @return the schedulingStatuses
	 */
	public List<String> getSchedulingStatuses() {
		return this.schedulingStatuses;
	}

	/**
	 * @return the statuses
	 */
	public List<String> getStatuses() {
		return this.statuses;
	}

	/**
	 * @return the templateCode
	 */
	public String getTemplateCode() {
		return this.templateCode;
	}

	/**
	 * @return the templateName
	 */
	public String getTemplateName() {
		return this.templateName;
	}

	/**
	 * @return the triggerTypes
	 */
	public List<String> getTriggerTypes() {
		return this.triggerTypes;
	}

	/**
	 * @param checkIftExclusion
	 *            the checkIftExclusion to set
	 */
	public void setCheckIftExclusion(Boolean checkIftExclusion) {
		this.checkIftExclusion = checkIftExclusion;
	}

	/**
	 * @param eventName
	 *            the eventName to set
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * @param hasMatchingPromotionCodeCondition
	 *            the hasMatchingPromotionCodeCondition to set
	 */
	public void setHasMatchingPromotionCodeCondition(Boolean hasMatchingPromotionCodeCondition) {
		this.hasMatchingPromotionCodeCondition = hasMatchingPromotionCodeCondition;
	}

	/**
	 * @param ignoreStartAndIterations
	 *            the ignoreStartAndIterations to set
	 */
	public void setIgnoreStartAndIterations(Boolean ignoreStartAndIterations) {
		this.ignoreStartAndIterations = ignoreStartAndIterations;
	}

	/**
	 * @param owningService
	 *            the owningService to set
	 */
	public void setOwningService(String owningService) {
		this.owningService = owningService;
	}

	/**
	 * @param playTypes
	 *            the playTypes to set
	 */
	public void setPlayTypes(List<String> playTypes) {
		this.playTypes = playTypes;
	}

	/**
	 * @param playerOptedInToBonus
	 *            the playerOptedInToBonus to set
	 */
	public void setPlayerOptedInToBonus(Boolean playerOptedInToBonus) {
		this.playerOptedInToBonus = playerOptedInToBonus;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(List<String> product) {
		this.product = product;
	}

	/**
	 * @param promotionCode
	 *            the promotionCode to set
	 */
	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}

	/**
	 * @param schedulingStatuses
	 *            the schedulingStatuses to set
	 */
	public void setSchedulingStatuses(List<String> schedulingStatuses) {
		this.schedulingStatuses = schedulingStatuses;
	}

	/**
	 * @param statuses
	 *            the statuses to set
	 */
	public void setStatuses(List<String> statuses) {
		this.statuses = statuses;
	}

	/**
	 * @param templateCode
	 *            the templateCode to set
	 */
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	/**
	 * @param templateName
	 *            the templateName to set
	 */
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	/**
	 * @param triggerTypes
	 *            the triggerTypes to set
	 */
	public void setTriggerTypes(List<String> triggerTypes) {
		this.triggerTypes = triggerTypes;
	}

	@Override
	public String toString() {
		// Lists print through their own toString, so an empty list shows as [] while an unset list
		// shows as null.
		return "BonusTemplateCriteria [templateCode=" + this.templateCode + ", templateName=" + this.templateName
				+ ", triggerTypes=" + this.triggerTypes + ", playTypes=" + this.playTypes + ", statuses="
				+ this.statuses + ", schedulingStatuses=" + this.schedulingStatuses + ", eventName=" + this.eventName
				+ ", playerOptedInToBonus=" + this.playerOptedInToBonus + ", ignoreStartAndIterations="
				+ this.ignoreStartAndIterations + ", promotionCode=" + this.promotionCode
				+ ", hasMatchingPromotionCodeCondition=" + this.hasMatchingPromotionCodeCondition
				+ ", checkIftExclusion=" + this.checkIftExclusion + ", owningService=" + this.owningService
				+ ", product=" + this.product + "]";
	}


}
