/*
 * Carries the state of one issued bonus as plain data: 36 public fields, each with a getter and
 * setter that only read or assign it, plus a toString that prints them all. Money figures use
 * OGPMoneyInfo, timestamps are kept as strings without parsing, and nested parts are held as a
 * GoldenChipsBonusDetails and as lists of expiration rules and bet configurations. No method
 * validates or derives anything, so any agreement between fields, such as remaining free spins
 * against the total, depends on whoever fills the object.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.system.common.types.galaxy.FreeBetConfigurationPojo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

/**
 * No equals or hashCode is defined here, so two instances with the same field values act as
 * different keys in a HashMap or HashSet.
 */
public class MatchingBonus 
{
    /**
     * Fields are public and the accessors add nothing, so a write through the field and one
     * through the setter have the same effect; renaming or retyping a field touches both paths.
     */
    public String remoteBonusId;
    public String bonusInstanceCode;
    public String templateCode;
    public String templateName;
    /**
     * amount and amountOnBalance are separate references; nothing here keeps one in step with the
     * other.
     */
    public OGPMoneyInfo amount;
    public OGPMoneyInfo amountOnBalance;
    public String status;
    public String playType;
    /**
     * endDate, issueDate, acceptDate, completionDate and wageringStartDate are plain strings: no
     * format is checked, and sorting them as text only matches time order if every producer uses
     * one sortable layout.
     */
    public String endDate;
    /**
     * Boolean, Integer and Long wrappers let each flag or count stay null; unboxing a null one, as
     * in if (bonus.getDeclineOnWithdraw()), throws NullPointerException.
     */
    public Boolean declineOnWithdraw;
    public String templateLastModifyTimestamp;
    public String issueDate;
    public String acceptDate;
    public String completionDate;
    public OGPMoneyInfo redeemedAmount;
    public OGPMoneyInfo initialWagering;
    public OGPMoneyInfo wagering;
    public String wageringMethod;
    /**
     * Lists are kept as the very reference passed to the setter, so later changes by the caller
     * show up here and in toString.
     */
    public List<BonusExpirationRule> expirationRules;
    /**
     * freeSpinsCount and freeSpinsCountRemaining are set independently; for example a count of 10
     * with 3 remaining and a count of 3 with 10 remaining are both accepted.
     */
    public Long freeSpinsCount;
    public Long freeSpinsCountRemaining;
    public String issuingComment;
    public String removalComment;
    public Boolean nonRedeemableWithWagering;
    /**
     * completionType and removalReason are bare integers with no mapping here; their meaning lies
     * with the code that reads them.
     */
    public Integer completionType;
    public OGPMoneyInfo pendingWinnings;
    public List<String> triggers;
    public Integer removalReason;
    public String wageringStartDate;
    public String owningService;
    /**
     * goldenChips is null for a bonus without chip details; toString then prints goldenChips=null
     * instead of the nested block.
     */
    public GoldenChipsBonusDetails goldenChips;
    public String marketingName;
    public OGPMoneyInfo betLimit;
    public String bonusTcUrl;
    public String templateDefaultName;
    public List<FreeBetConfigurationPojo> betConfigurations;

    /**
     * The empty constructor leaves every field null, so a freshly built instance prints null for
     * all 36 entries.
     */
    public MatchingBonus() {
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public OGPMoneyInfo getAmount() {
        return amount;
    }

    public OGPMoneyInfo getAmountOnBalance() {
        return amountOnBalance;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bonus.
     */
    public List<FreeBetConfigurationPojo> getBetConfigurations() {
        return betConfigurations;
    }

    public OGPMoneyInfo getBetLimit() {
        return betLimit;
    }

    public String getBonusInstanceCode() {
        return bonusInstanceCode;
    }

    public String getBonusTcUrl() {
        return bonusTcUrl;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public Integer getCompletionType() {
        return completionType;
    }

    public Boolean getDeclineOnWithdraw() {
        return declineOnWithdraw;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<BonusExpirationRule> getExpirationRules() {
        return expirationRules;
    }

    public Long getFreeSpinsCount() {
        return freeSpinsCount;
    }

    public Long getFreeSpinsCountRemaining() {
        return freeSpinsCountRemaining;
    }
    
    /**
     * Returns the nested details object by reference; changing its counts through this result
     * changes what this bonus reports.
     */
    public GoldenChipsBonusDetails getGoldenChips() {
        return goldenChips;
    }

    public OGPMoneyInfo getInitialWagering() {
        return initialWagering;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuingComment() {
        return issuingComment;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public Boolean getNonRedeemableWithWagering() {
        return nonRedeemableWithWagering;
    }

    public String getOwningService() {
        return owningService;
    }

    public OGPMoneyInfo getPendingWinnings() {
        return pendingWinnings;
    }

    public String getPlayType() {
        return playType;
    }

    public OGPMoneyInfo getRedeemedAmount() {
        return redeemedAmount;
    }

    public String getRemoteBonusId() {
        return remoteBonusId;
    }

    public String getRemovalComment() {
        return removalComment;
    }

    public Integer getRemovalReason() {
        return removalReason;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTemplateDefaultName() {
        return templateDefaultName;
    }

    public String getTemplateLastModifyTimestamp() {
        return templateLastModifyTimestamp;
    }

    public String getTemplateName() {
        return templateName;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public OGPMoneyInfo getWagering() {
        return wagering;
    }

    public String getWageringMethod() {
        return wageringMethod;
    }

    public String getWageringStartDate() {
        return wageringStartDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    public void setAmountOnBalance(OGPMoneyInfo amountOnBalance) {
        this.amountOnBalance = amountOnBalance;
    }
    
    /**
     * Stores the argument as given, null included; no copy or check is made.
     */
    public void setBetConfigurations(List<FreeBetConfigurationPojo> betConfigurations) {
        this.betConfigurations = betConfigurations;
    }

    public void setBetLimit(OGPMoneyInfo betLimit) {
        this.betLimit = betLimit;
    }

    public void setBonusInstanceCode(String bonusInstanceCode) {
        this.bonusInstanceCode = bonusInstanceCode;
    }

    public void setBonusTcUrl(String bonusTcUrl) {
        this.bonusTcUrl = bonusTcUrl;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setCompletionType(Integer completionType) {
        this.completionType = completionType;
    }

    public void setDeclineOnWithdraw(Boolean declineOnWithdraw) {
        this.declineOnWithdraw = declineOnWithdraw;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpirationRules(List<BonusExpirationRule> expirationRules) {
        this.expirationRules = expirationRules;
    }

    public void setFreeSpinsCount(Long freeSpinsCount) {
        this.freeSpinsCount = freeSpinsCount;
    }

    public void setFreeSpinsCountRemaining(Long freeSpinsCountRemaining) {
        this.freeSpinsCountRemaining = freeSpinsCountRemaining;
    }

    /**
     * Replacing goldenChips swaps the whole nested object; passing null drops the chip details.
     */
    public void setGoldenChips(GoldenChipsBonusDetails goldenChips) {
        this.goldenChips = goldenChips;
    }

    public void setInitialWagering(OGPMoneyInfo initialWagering) {
        this.initialWagering = initialWagering;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuingComment(String issuingComment) {
        this.issuingComment = issuingComment;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setNonRedeemableWithWagering(Boolean nonRedeemableWithWagering) {
        this.nonRedeemableWithWagering = nonRedeemableWithWagering;
    }

    public void setOwningService(String owningService) {
        this.owningService = owningService;
    }

    public void setPendingWinnings(OGPMoneyInfo pendingWinnings) {
        this.pendingWinnings = pendingWinnings;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setRedeemedAmount(OGPMoneyInfo redeemedAmount) {
        this.redeemedAmount = redeemedAmount;
    }

    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }

    public void setRemovalComment(String removalComment) {
        this.removalComment = removalComment;
    }

    public void setRemovalReason(Integer removalReason) {
        this.removalReason = removalReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTemplateDefaultName(String templateDefaultName) {
        this.templateDefaultName = templateDefaultName;
    }

    public void setTemplateLastModifyTimestamp(String templateLastModifyTimestamp) {
        this.templateLastModifyTimestamp = templateLastModifyTimestamp;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * triggers is replaced wholesale; to add one trigger a caller must change the list it passed
     * or pass a new one.
     */
    public void setTriggers(List<String> triggers) {
        this.triggers = triggers;
    }

    public void setWagering(OGPMoneyInfo wagering) {
        this.wagering = wagering;
    }

    public void setWageringMethod(String wageringMethod) {
        this.wageringMethod = wageringMethod;
    }

    public void setWageringStartDate(String wageringStartDate) {
        this.wageringStartDate = wageringStartDate;
    }

    /**
     * Builds one line with every field in declaration order; null fields print as null through
     * string concatenation, money values and lists rely on their own toString, and goldenChips
     * expands through GoldenChipsBonusDetails.toString.
     */
    @Override
    public String toString() {
        // A new field must be appended here by hand, or it will be missing from any log that uses
        // this text.
        return "MatchingBonus [remoteBonusId=" + remoteBonusId
                + ", bonusInstanceCode=" + bonusInstanceCode
                + ", templateCode=" + templateCode
                + ", templateName=" + templateName
                + ", amount=" + amount
                + ", amountOnBalance=" + amountOnBalance
                + ", status=" + status
                + ", playType=" + playType
                + ", endDate=" + endDate
                + ", declineOnWithdraw=" + declineOnWithdraw
                + ", templateLastModifyTimestamp=" + templateLastModifyTimestamp
                + ", issueDate=" + issueDate
                + ", acceptDate=" + acceptDate
                + ", completionDate=" + completionDate
                + ", redeemedAmount=" + redeemedAmount
                + ", initialWagering=" + initialWagering
                + ", wagering=" + wagering
                + ", wageringMethod=" + wageringMethod
                + ", expirationRules=" + expirationRules
                + ", freeSpinsCount=" + freeSpinsCount
                + ", freeSpinsCountRemaining=" + freeSpinsCountRemaining
                + ", issuingComment=" + issuingComment
                + ", removalComment=" + removalComment
                + ", nonRedeemableWithWagering=" + nonRedeemableWithWagering
                + ", completionType=" + completionType
                + ", pendingWinnings=" + pendingWinnings
                + ", triggers=" + triggers
                + ", removalReason=" + removalReason
                + ", wageringStartDate=" + wageringStartDate
                + ", owningService=" + owningService
                + ", goldenChips=" + goldenChips
                + ", marketingName=" + marketingName
                + ", betLimit=" + betLimit
                + ", bonusTcUrl=" + bonusTcUrl
                + ", templateDefaultName=" + templateDefaultName 
                + ", betConfigurations=" + betConfigurations + "]";
    }

}
