/*
 * Holds one bonus record as a mutable bag of values. Money amounts are OGPMoneyInfo, numeric codes
 * Integer, flags Boolean, counts Long, and text and dates String, with nested
 * BonusRedemptionDetails, BonusStats and GoldenChipsBonusDetails objects and lists of BonusAction
 * and BonusExpirationRule. Every field is public and also has a plain getter and setter, so both
 * routes read and write the same storage. Nothing is computed, validated or defaulted: a new
 * instance has every field null, and toString is the only method that does more than pass a value
 * through.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so callers fill it field by field. There is no
 * equals or hashCode override, so two instances holding the same values compare unequal and hash
 * by identity.
 */
public class BonusDetails {

    public String remoteBonusId;
    public String templateCode;
    /**
     * The OGPMoneyInfo fields (amount, ringFencedAmount, initialWagering, wagering,
     * amountOnBalance, pendingWinnings, betLimit) are independent references. The class never
     * derives one from another, so any relation between them, such as wagering against
     * initialWagering, has to be kept by whoever sets them.
     */
    public OGPMoneyInfo amount;
    public OGPMoneyInfo ringFencedAmount;
    public OGPMoneyInfo initialWagering;
    public OGPMoneyInfo wagering;
    /**
     * status, completionType and removalReason are raw Integer codes with no range check or
     * mapping here. Compare them with equals, not ==, because boxed Integers outside the small
     * cached range are distinct objects.
     */
    public Integer status;
    public Integer completionType;
    public String promotionalCode;
    /**
     * Boolean flags in this class are null until set. Unboxing one directly, as in if
     * (d.getDeclinable()), then throws NullPointerException, so use Boolean.TRUE.equals(...) where
     * absence should count as false.
     */
    public Boolean declinable;
    public BonusRedemptionDetails redemptionDetails;
    /**
     * actions and expirationRules hold whatever List the setter was given, null included. There is
     * no empty-list default, so iterating an unset record without a null check fails.
     */
    public List<BonusAction> actions;
    public List<BonusExpirationRule> expirationRules;
    public String wagerType;
    public String templateName;
    public String templateDefaultName;
    public OGPMoneyInfo amountOnBalance;
    public OGPMoneyInfo pendingWinnings;
    public String bonusInstanceCode;
    public Integer removalReason;
    /**
     * endDate is an unparsed String in whatever format the source supplied. Ordering dates needs
     * parsing first, because String comparison is lexical.
     */
    public String endDate;
    public String wageringMethod;
    public String comments;
    public Boolean declineOnWithdraw;
    public BonusStats bonusStats;
    public String playType;
    public Boolean displayBonusFundsSeperately;
    public String bonusCostProduct;
    public Boolean dontDeclineOnFundTransferWithdraw;
    /**
     * No check ties freeSpinsCountRemaining to freeSpinsCount: neither is kept non-negative, and
     * the remaining count is not held at or below the total.
     */
    public Long freeSpinsCount;
    public Long freeSpinsCountRemaining;
    public String marketingName;
    public Boolean useBonusMoneyFirst;
    public GoldenChipsBonusDetails goldenChips;
    public OGPMoneyInfo betLimit;
    public String bonusTcUrl;

    /**
     * Each getter returns the field exactly as stored, with no copy or fallback, so anything never
     * set comes back as null.
     */
    public OGPMoneyInfo getAmountOnBalance() {
        return amountOnBalance;
    }

    public List<BonusAction> getActions() {
        return actions;
    }

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public String getBonusInstanceCode() {
        return bonusInstanceCode;
    }

    public Integer getCompletionType() {
        return completionType;
    }

    public String getComments() {
        return comments;
    }

    public BonusStats getBonusStats() {
        return bonusStats;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<BonusExpirationRule> getExpirationRules() {
        return expirationRules;
    }

    public OGPMoneyInfo getInitialWagering() {
        return initialWagering;
    }

    public String getPromotionalCode() {
        return promotionalCode;
    }

    public OGPMoneyInfo getPendingWinnings() {
        return pendingWinnings;
    }

    public OGPMoneyInfo getRingFencedAmount() {
        return ringFencedAmount;
    }

    public BonusRedemptionDetails getRedemptionDetails() {
        return redemptionDetails;
    }

    public Integer getRemovalReason() {
        return removalReason;
    }

    public String getRemoteBonusId() {
        return remoteBonusId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTemplateDefaultName() {
        return templateDefaultName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public OGPMoneyInfo getWagering() {
        return wagering;
    }

    public String getWageringMethod() {
        return wageringMethod;
    }

    public String getWagerType() {
        return wagerType;
    }

    public Boolean getDeclinable() {
        return declinable;
    }

    public Boolean getDeclineOnWithdraw() {
        return declineOnWithdraw;
    }

    public String getPlayType() {
        return playType;
    }

    public Boolean getDisplayBonusFundsSeperately() {
        return displayBonusFundsSeperately;
    }

    public String getBonusCostProduct() {
        return bonusCostProduct;
    }

    public Boolean getDontDeclineOnFundTransferWithdraw() {
        return dontDeclineOnFundTransferWithdraw;
    }

    public Long getFreeSpinsCount() {
        return freeSpinsCount;
    }

    public Long getFreeSpinsCountRemaining() {
        return freeSpinsCountRemaining;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public Boolean getUseBonusMoneyFirst() {
        return useBonusMoneyFirst;
    }

    public GoldenChipsBonusDetails getGoldenChips() {
        return goldenChips;
    }

    public OGPMoneyInfo getBetLimit() {
        return betLimit;
    }

    /**
     * Setters store the argument as is, without validation or copying. A list passed in stays the
     * caller's own instance, so later changes to it show through getActions, getExpirationRules
     * and toString.
     */
    public void setActions(List<BonusAction> actions) {
        this.actions = actions;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setAmountOnBalance(OGPMoneyInfo amountOnBalance) {
        this.amountOnBalance = amountOnBalance;
    }

    public void setBonusInstanceCode(String bonusInstanceCode) {
        this.bonusInstanceCode = bonusInstanceCode;
    }

    public void setCompletionType(Integer completionType) {
        this.completionType = completionType;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setBonusStats(BonusStats bonusStats) {
        this.bonusStats = bonusStats;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationRules(List<BonusExpirationRule> expirationRules) {
        this.expirationRules = expirationRules;
    }

    public void setInitialWagering(OGPMoneyInfo initialWagering) {
        this.initialWagering = initialWagering;
    }

    public void setPromotionalCode(String promotionalCode) {
        this.promotionalCode = promotionalCode;
    }

    public void setRingFencedAmount(OGPMoneyInfo ringFencedAmount) {
        this.ringFencedAmount = ringFencedAmount;
    }

    public void setRedemptionDetails(BonusRedemptionDetails redemptionDetails) {
        this.redemptionDetails = redemptionDetails;
    }

    public void setRemovalReason(Integer removalReason) {
        this.removalReason = removalReason;
    }

    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTemplateDefaultName(String templateDefaultName) {
        this.templateDefaultName = templateDefaultName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setWagering(OGPMoneyInfo wagering) {
        this.wagering = wagering;
    }

    public void setWageringMethod(String wageringMethod) {
        this.wageringMethod = wageringMethod;
    }

    public void setWagerType(String wagerType) {
        this.wagerType = wagerType;
    }

    public void setDeclinable(Boolean declinable) {
        this.declinable = declinable;
    }

    public void setDeclineOnWithdraw(Boolean declineOnWithdraw) {
        this.declineOnWithdraw = declineOnWithdraw;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setDisplayBonusFundsSeperately(Boolean displayBonusFundsSeperately) {
        this.displayBonusFundsSeperately = displayBonusFundsSeperately;
    }

    public void setBonusCostProduct(String bonusCostProduct) {
        this.bonusCostProduct = bonusCostProduct;
    }

    public void setDontDeclineOnFundTransferWithdraw(Boolean dontDeclineOnFundTransferWithdraw) {
        this.dontDeclineOnFundTransferWithdraw = dontDeclineOnFundTransferWithdraw;
    }

    public void setFreeSpinsCount(Long freeSpinsCount) {
        this.freeSpinsCount = freeSpinsCount;
    }

    /**
     * The parameter is named freeSpinsRemaining but is written into freeSpinsCountRemaining, the
     * field that getFreeSpinsCountRemaining and toString read.
     */
    public void setFreeSpinsCountRemaining(Long freeSpinsRemaining) {
        this.freeSpinsCountRemaining = freeSpinsRemaining;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setUseBonusMoneyFirst(Boolean useBonusMoneyFirst) {
        this.useBonusMoneyFirst = useBonusMoneyFirst;
    }

    public void setGoldenChips(GoldenChipsBonusDetails goldenChips) {
        this.goldenChips = goldenChips;
    }

    public void setBetLimit(OGPMoneyInfo betLimit) {
        this.betLimit = betLimit;
    }

    public void setBonusTcUrl(String bonusTcUrl) {
        this.bonusTcUrl = bonusTcUrl;
    }

    public String getBonusTcUrl() {
        return bonusTcUrl;
    }

    /**
     * Builds one line naming every field in declaration order, as BonusDetails [remoteBonusId=...,
     * templateCode=..., ..., bonusTcUrl=...]. StringBuilder.append writes a null reference as the
     * text null, so a fresh instance prints each name followed by =null rather than failing.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BonusDetails [remoteBonusId=");
        builder.append(remoteBonusId);
        builder.append(", templateCode=");
        builder.append(templateCode);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", ringFencedAmount=");
        builder.append(ringFencedAmount);
        builder.append(", initialWagering=");
        builder.append(initialWagering);
        builder.append(", wagering=");
        builder.append(wagering);
        builder.append(", status=");
        builder.append(status);
        builder.append(", completionType=");
        builder.append(completionType);
        builder.append(", promotionalCode=");
        builder.append(promotionalCode);
        builder.append(", declinable=");
        builder.append(declinable);
        builder.append(", redemptionDetails=");
        // Nested objects render through their own toString. For example, redemptionDetails appears
        // as BonusRedemptionDetails [redeemThreshold=..., ...], adding one inner bracket group per
        // non-null child.
        builder.append(redemptionDetails);
        builder.append(", actions=");
        // Lists are appended through the list's own toString, which for the standard java.util
        // lists gives the [a, b] form. Elements of expirationRules then render via
        // BonusExpirationRule.toString, giving output like [BonusExpirationRule
        // [allowedStatuses=[1, 3], ...]].
        builder.append(actions);
        builder.append(", expirationRules=");
        builder.append(expirationRules);
        builder.append(", wagerType=");
        builder.append(wagerType);
        builder.append(", templateName=");
        builder.append(templateName);
        builder.append(", templateDefaultName=");
        builder.append(templateDefaultName);
        builder.append(", amountOnBalance=");
        builder.append(amountOnBalance);
        builder.append(", pendingWinnings=");
        builder.append(pendingWinnings);
        builder.append(", bonusInstanceCode=");
        builder.append(bonusInstanceCode);
        builder.append(", removalReason=");
        builder.append(removalReason);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", wageringMethod=");
        builder.append(wageringMethod);
        builder.append(", comments=");
        // comments is free text printed without escaping, so commas or brackets inside it make the
        // output hard to split back into fields.
        builder.append(comments);
        builder.append(", declineOnWithdraw=");
        builder.append(declineOnWithdraw);
        builder.append(", bonusStats=");
        builder.append(bonusStats);
        builder.append(", playType=");
        builder.append(playType);
        builder.append(", displayBonusFundsSeperately=");
        builder.append(displayBonusFundsSeperately);
        builder.append(", bonusCostProduct=");
        builder.append(bonusCostProduct);
        builder.append(", dontDeclineOnFundTransferWithdraw=");
        builder.append(dontDeclineOnFundTransferWithdraw);
        builder.append(", freeSpinsCount=");
        builder.append(freeSpinsCount);
        builder.append(", freeSpinsCountRemaining=");
        builder.append(freeSpinsCountRemaining);
        builder.append(", marketingName=");
        builder.append(marketingName);
        builder.append(", useBonusMoneyFirst=");
        builder.append(useBonusMoneyFirst);
        builder.append(", goldenChips=");
        builder.append(goldenChips);
        builder.append(", betLimit=");
        builder.append(betLimit);
        builder.append(", bonusTcUrl=");
        builder.append(bonusTcUrl);
        builder.append("]");

        return builder.toString();
    }
}
