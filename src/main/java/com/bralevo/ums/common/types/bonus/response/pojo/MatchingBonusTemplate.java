/*
 * Describes a bonus template as data: 18 public fields read and written through trivial getters
 * and setters, and a toString that lists them for logging. Nothing computes or validates values;
 * start and end dates stay strings and the duration is a bare Long with no unit given here.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import java.util.Arrays;
import java.util.List;

/**
 * Class that contains data about bonus template
 */
public class MatchingBonusTemplate 
{
    public String code;
    public String name;
    public String description;
    /**
     * The explicit null matches the default for a reference field, so triggerTypes starts unset
     * like every other field; toString handles that case.
     */
    public List<String> triggerTypes = null;
    public Boolean declinable;
    public String startDate;
    public String endDate;
    /**
     * frozen, deactivated and closed are independent Boolean wrappers; any combination, including
     * all null, can be stored, and unboxing a null one throws NullPointerException.
     */
    public Boolean frozen;
    public Boolean deactivated;
    public Boolean closed;
    public Boolean coupon;
    public String marketingName;    
    /**
     * Both list fields keep the reference handed to their setter.
     */
    public List<String> targetBonusSystems;
    public List<BonusTranslation> bonusTranslations;
    /**
     * duration is stored as given; nothing here relates it to startDate or endDate, so a template
     * can hold a duration and dates that disagree.
     */
    public Long duration;
    public String playType;
    public String templateLastModifyTimestamp;
    public String bonusTcUrl;

    public String getBonusTcUrl() {
        return bonusTcUrl;
    }

    /**
     * Returns the list set through setBonusTranslations, by reference.
     */
    public List<BonusTranslation> getBonusTranslation() {
        return bonusTranslations;
    }

    public Boolean getClosed() {
        return closed;
    }

    public String getCode() {
        return code;
    }

    public Boolean getCoupon() {
        return coupon;
    }

    public Boolean getDeactivated() {
        return deactivated;
    }

    public Boolean getDeclinable() {
        return declinable;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getFrozen() {
        return frozen;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getName() {
        return name;
    }

    public String getPlayType() {
        return playType;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<String> getTargetBonusSystems() {
        return targetBonusSystems;
    }

    public String getTemplateLastModifyTimestamp() {
        return templateLastModifyTimestamp;
    }

    public List<String> getTriggerTypes() {
        return triggerTypes;
    }

    public void setBonusTcUrl(String bonusTcUrl) {
        this.bonusTcUrl = bonusTcUrl;
    }

    /**
     * Stores the list reference; a null argument clears the translations.
     */
    public void setBonusTranslations(List<BonusTranslation> bonusTranslations) {
        this.bonusTranslations = bonusTranslations;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoupon(Boolean coupon) {
        this.coupon = coupon;
    }

    public void setDeactivated(Boolean deactivated) {
        this.deactivated = deactivated;
    }

    public void setDeclinable(Boolean declinable) {
        this.declinable = declinable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrozen(Boolean frozen) {
        this.frozen = frozen;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTargetBonusSystems(List<String> targetBonusSystems) {
        this.targetBonusSystems = targetBonusSystems;
    }

    public void setTemplateLastModifyTimestamp(String templateLastModifyTimestamp) {
        this.templateLastModifyTimestamp = templateLastModifyTimestamp;
    }

    public void setTriggerTypes(List<String> triggerTypes) {
        this.triggerTypes = triggerTypes;
    }

    /**
     * Prints marketingName right after description rather than in declaration order, and the last
     * two lists through their own toString, so translation entries appear through
     * BonusTranslation's toString.
     */
    @Override
    public String toString() {
        // Unlike the other lists, triggerTypes is printed through Arrays.toString of an array
        // copy, with an explicit null check so a missing list prints null instead of throwing.
        return "MatchingBonusTemplate [" + "code=" + code
                + ", name=" + name
                + ", description=" + description
                + ", marketingName=" + marketingName
                + ", triggerTypes=" + (triggerTypes != null ? Arrays.toString(triggerTypes.toArray()) : "null")
                + ", declinable=" + declinable 
                + ", startDate=" + startDate 
                + ", endDate=" + endDate 
                + ", frozen=" + frozen 
                + ", deactivated=" + deactivated 
                + ", closed=" + closed 
                + ", coupon=" + coupon 
                + ", duration=" + duration 
                + ", playType=" + playType 
                + ", templateLastModifyTimestamp=" + templateLastModifyTimestamp 
                + ", targetBonusSystems=" + targetBonusSystems 
                + ", bonusTcUrl=" + bonusTcUrl 
                + ", bonusTranslations=" + bonusTranslations + "]";
    }
}
