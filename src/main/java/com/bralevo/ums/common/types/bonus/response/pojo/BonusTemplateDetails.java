/*
 * Holds a bonus template's settings as one flat, mutable record. It combines scalar flags and text
 * values with nested objects: gaming context, game weights, redemption details, conditions,
 * expiration rules and translations. Every field is public and also has a plain getter and setter,
 * so values can be written either way, and no method validates, converts or copies them. Dates,
 * wagering figures and the iteration are unparsed strings, and wrapper types let any flag or
 * number be null. toString renders every field in declaration order as one line.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled in afterwards through the setters or by assigning the public fields directly.
 */
public class BonusTemplateDetails {

    /**
     * Nothing here checks code for null or uniqueness, and nothing ties nextBonusCode to the code
     * of another existing template.
     */
    public String code;
    public String name;
    /**
     * The explicit null initializer matches the Java default, so an unset triggers list is null,
     * not empty; callers must check for null before iterating, and toString prints it as null.
     */
    public List<String> triggers = null;
    public Boolean afterWager;
    public Boolean declinable;
    public Boolean declineOnWithdraw;
    public Boolean dontDeclineOnFundTransferWithdraw;
    /**
     * startDate and endDate are raw strings: no format is enforced and no ordering between them is
     * checked, so parsing and comparing them falls to whoever reads the object.
     */
    public String startDate;
    public String endDate;
    /**
     * The wagering values, like fixedWageringAmount, are strings rather than numbers, so any
     * numeric meaning must be parsed by the reader and a malformed value is not rejected here.
     */
    public String bonusWagering;
    public String depositWagering;
    public String wageringMethod;
    /**
     * iteration is free text while iterationOther is a separate Long; this class does not link the
     * two or require one when the other is set.
     */
    public String iteration;
    public Long iterationOther;
    /**
     * duration carries no unit in this class; as a nullable Long, unboxing it into a long while
     * unset throws NullPointerException.
     */
    public Long duration;
    public String type;
    public String fixedWageringAmount;
    public String nextBonusCode;
    /**
     * Nested objects such as gamingContext are held by reference; the getter hands back the same
     * instance, so changes made through it alter this template's state too.
     */
    public GamingContextData gamingContext;
    public String bonusCostProduct;
    public String comments;
    public String description;
    public String marketingName;
    public Boolean displayBonusFundsSeperately;
    public Boolean useBonusMoneyFirst;
    /**
     * Both keys and values are strings and no coefficient is parsed; an unset map is null, which
     * differs from an empty map.
     */
    public Map<String, String> wageringCoefficients = null;
    public List<BonusConditionDetails> bonusConditions = null;
    public Boolean closed;
    public Boolean closing;
    public Boolean coupon;
    public Boolean deactivated;
    public Boolean overrideBonusProduct;
    /**
     * priority is a nullable Integer, so comparing or sorting templates by it needs a rule for
     * null, since unboxing an unset value throws.
     */
    public Integer priority;
    public Boolean redeemAwBonusUntimely;
    public BonusRedemptionDetails redemptionDetails;
    public List<BonusExpirationRule> expirationRules = null;
    public Boolean frozen;
    public GameWeightsConfiguration gameWeightsConfiguration;
    public String playType;
    public String bonusFamily;
    public String bonusTcUrl;
    /**
     * Unlike the other collection fields, bonusTranslations has no explicit initializer, though it
     * still starts as null by Java default.
     */
    public List<BonusTranslation> bonusTranslations;

    /**
     * Each Boolean getter returns the wrapper as stored, so it yields null until a value is set; a
     * test such as if (details.getAfterWager()) throws NullPointerException on a template where
     * the flag was never filled.
     */
    public Boolean getAfterWager() {
        return afterWager;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing conditions through the
     * result changes this object.
     */
    public List<BonusConditionDetails> getBonusConditions() {
        return bonusConditions;
    }

    public String getBonusCostProduct() {
        return bonusCostProduct;
    }

    public String getBonusFamily() {
        return bonusFamily;
    }

    public String getBonusTcUrl() {
        return bonusTcUrl;
    }

    /**
     * Reads the bonusTranslations field, the same list that setBonusTranslations stores.
     */
    public List<BonusTranslation> getBonusTranslation() {
        return bonusTranslations;
    }

    public String getBonusWagering() {
        return bonusWagering;
    }

    public Boolean getClosed() {
        return closed;
    }

    public Boolean getClosing() {
        return closing;
    }

    public String getCode() {
        return code;
    }

    public String getComments() {
        return comments;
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

    public Boolean getDeclineOnWithdraw() {
        return declineOnWithdraw;
    }

    public String getDepositWagering() {
        return depositWagering;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDisplayBonusFundsSeperately() {
        return displayBonusFundsSeperately;
    }

    public Boolean getDontDeclineOnFundTransferWithdraw() {
        return dontDeclineOnFundTransferWithdraw;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<BonusExpirationRule> getExpirationRules() {
        return expirationRules;
    }

    public String getFixedWageringAmount() {
        return fixedWageringAmount;
    }

    public Boolean getFrozen() {
        return frozen;
    }

    public GameWeightsConfiguration getGameWeightsConfiguration() {
        return gameWeightsConfiguration;
    }

    public GamingContextData getGamingContext() {
        return gamingContext;
    }

    public String getIteration() {
        return iteration;
    }

    public Long getIterationOther() {
        return iterationOther;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getName() {
        return name;
    }

    public String getNextBonusCode() {
        return nextBonusCode;
    }

    public Boolean getOverrideBonusProduct() {
        return overrideBonusProduct;
    }

    public String getPlayType() {
        return playType;
    }

    public Integer getPriority() {
        return priority;
    }

    public Boolean getRedeemAwBonusUntimely() {
        return redeemAwBonusUntimely;
    }

    public BonusRedemptionDetails getRedemptionDetails() {
        return redemptionDetails;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public String getType() {
        return type;
    }

    public Boolean getUseBonusMoneyFirst() {
        return useBonusMoneyFirst;
    }

    /**
     * Returns the live map; a null result means none was set, which differs from an empty map.
     */
    public Map<String, String> getWageringCoefficients() {
        return wageringCoefficients;
    }

    public String getWageringMethod() {
        return wageringMethod;
    }

    /**
     * Setters assign the argument as given, null included, with no validation.
     */
    public void setAfterWager(Boolean afterWager) {
        this.afterWager = afterWager;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setBonusConditions(List<BonusConditionDetails> bonusConditions) {
        this.bonusConditions = bonusConditions;
    }

    public void setBonusCostProduct(String bonusCostProduct) {
        this.bonusCostProduct = bonusCostProduct;
    }

    public void setBonusFamily(String bonusFamily) {
        this.bonusFamily = bonusFamily;
    }

    public void setBonusTcUrl(String bonusTcUrl) {
        this.bonusTcUrl = bonusTcUrl;
    }

    public void setBonusTranslations(List<BonusTranslation> bonusTranslations) {
        this.bonusTranslations = bonusTranslations;
    }

    public void setBonusWagering(String bonusWagering) {
        this.bonusWagering = bonusWagering;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setClosing(Boolean closing) {
        this.closing = closing;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public void setDeclineOnWithdraw(Boolean declineOnWithdraw) {
        this.declineOnWithdraw = declineOnWithdraw;
    }

    public void setDepositWagering(String depositWagering) {
        this.depositWagering = depositWagering;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayBonusFundsSeperately(Boolean displayBonusFundsSeperately) {
        this.displayBonusFundsSeperately = displayBonusFundsSeperately;
    }

    public void setDontDeclineOnFundTransferWithdraw(Boolean dontDeclineOnFundTransferWithdraw) {
        this.dontDeclineOnFundTransferWithdraw = dontDeclineOnFundTransferWithdraw;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationRules(List<BonusExpirationRule> expirationRules) {
        this.expirationRules = expirationRules;
    }

    public void setFixedWageringAmount(String fixedWageringAmount) {
        this.fixedWageringAmount = fixedWageringAmount;
    }

    public void setFrozen(Boolean frozen) {
        this.frozen = frozen;
    }

    public void setGameWeightsConfiguration(GameWeightsConfiguration gameWeightsConfiguration) {
        this.gameWeightsConfiguration = gameWeightsConfiguration;
    }

    public void setGamingContext(GamingContextData gamingContext) {
        this.gamingContext = gamingContext;
    }

    public void setIteration(String iteration) {
        this.iteration = iteration;
    }

    public void setIterationOther(Long iterationOther) {
        this.iterationOther = iterationOther;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextBonusCode(String nextBonusCode) {
        this.nextBonusCode = nextBonusCode;
    }

    public void setOverrideBonusProduct(Boolean overrideBonusProduct) {
        this.overrideBonusProduct = overrideBonusProduct;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRedeemAwBonusUntimely(Boolean redeemAwBonusUntimely) {
        this.redeemAwBonusUntimely = redeemAwBonusUntimely;
    }

    public void setRedemptionDetails(BonusRedemptionDetails redemptionDetails) {
        this.redemptionDetails = redemptionDetails;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTriggers(List<String> triggers) {
        this.triggers = triggers;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseBonusMoneyFirst(Boolean useBonusMoneyFirst) {
        this.useBonusMoneyFirst = useBonusMoneyFirst;
    }

    public void setWageringCoefficients(Map<String, String> wageringCoefficients) {
        this.wageringCoefficients = wageringCoefficients;
    }

    public void setWageringMethod(String wageringMethod) {
        this.wageringMethod = wageringMethod;
    }

    /**
     * Builds a single-line summary of every field in declaration order; unset values appear as the
     * text null, because string concatenation prints null that way.
     */
    @Override
    public String toString() {
        // Only triggers, bonusConditions and expirationRules are null-guarded and rendered through
        // Arrays.toString, so triggers holding a and b prints as triggers=[a, b] and an empty list
        // as []; the map, nested objects and bonusTranslations use their own toString.
        return "BonusTemplateDetails [code=" + code + ", name=" + name + ", triggers=" + (triggers != null ? Arrays.toString(triggers.toArray()) : "null") + ", afterWager=" + afterWager + ", declinable=" + declinable + ", declineOnWithdraw=" + declineOnWithdraw + ", dontDeclineOnFundTransferWithdraw=" + dontDeclineOnFundTransferWithdraw + ", startDate=" + startDate + ", endDate=" + endDate + ", bonusWagering=" + bonusWagering + ", depositWagering=" + depositWagering + ", wageringMethod=" + wageringMethod + ", iteration=" + iteration + ", iterationOther=" + iterationOther + ", duration=" + duration + ", type=" + type + ", fixedWageringAmount=" + fixedWageringAmount + ", nextBonusCode=" + nextBonusCode + ", gamingContext=" + gamingContext + ", bonusCostProduct=" + bonusCostProduct + ", comments=" + comments + ", description=" + description + ", marketingName=" + marketingName + ", displayBonusFundsSeperately=" + displayBonusFundsSeperately + ", useBonusMoneyFirst=" + useBonusMoneyFirst + ", wageringCoefficients=" + wageringCoefficients + ", bonusConditions=" + (bonusConditions != null ? Arrays.toString(bonusConditions.toArray()) : "null") + ", closed=" + closed + ", closing=" + closing + ", coupon=" + coupon + ", deactivated=" + deactivated + ", overrideBonusProduct=" + overrideBonusProduct + ", priority=" + priority + ", redeemAwBonusUntimely=" + redeemAwBonusUntimely + ", redemptionDetails=" + redemptionDetails + ", expirationRules=" + (expirationRules != null ? Arrays.toString(expirationRules.toArray()) : "null") + ", frozen=" + frozen + ", gameWeightsConfiguration=" + gameWeightsConfiguration + ", playType=" + playType + ", bonusFamily=" + bonusFamily + ", bonusTcUrl=" + bonusTcUrl + ", bonusTranslations=" + bonusTranslations + "]";
    }
}
