/*
 * Describes one free-bet bonus as a PromotionData subtype. It holds two pairs of instance and
 * template ids, a status, an expiry, a postponement flag, four money amounts and the list of bet
 * configurations. All fields are public with plain accessors, and nothing here computes one value
 * from another or checks them against each other, for example remaining winnings against total
 * win.
 */
package com.bralevo.ums.common.types;

import com.bralevo.system.common.types.galaxy.FreeBetConfigurationPojo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public class FreeBetBonusData extends PromotionData {

    /**
     * Hides the serialVersionUID of PromotionData. Each class keeps its own static value, and both
     * are 1L.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The ims and external id pairs are separate fields and are never filled from each other, so
     * either pair can be set while the other stays null.
     */
    public String imsBonusInstanceId;
    public String imsBonusTemplateId;
    public String externalBonusInstanceId;
    public String externalBonusTemplateId;
    public String status;
    /**
     * Status and expiry are free-form Strings, so this class enforces no status value or date
     * format.
     */
    public String expirationDate;
    /**
     * Boxed Boolean, so a null means unset and is distinct from false.
     */
    public Boolean canBePostponed;
    public OGPMoneyInfo issuedBonusValue;
    public OGPMoneyInfo totalBet;
    public OGPMoneyInfo totalWin;
    public OGPMoneyInfo remainingWinnings;
    /**
     * The getter returns this list itself and the setter stores the caller's list, so both sides
     * share one list object.
     */
    public List<FreeBetConfigurationPojo> betConfigurations;

    public List<FreeBetConfigurationPojo> getBetConfigurations() {
        return betConfigurations;
    }

    public Boolean getCanBePostponed() {
        return canBePostponed;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExternalBonusInstanceId() {
        return externalBonusInstanceId;
    }

    public String getExternalBonusTemplateId() {
        return externalBonusTemplateId;
    }

    public String getImsBonusInstanceId() {
        return imsBonusInstanceId;
    }

    public String getImsBonusTemplateId() {
        return imsBonusTemplateId;
    }

    public OGPMoneyInfo getIssuedBonusValue() {
        return issuedBonusValue;
    }

    public OGPMoneyInfo getRemainingWinnings() {
        return remainingWinnings;
    }

    public String getStatus() {
        return status;
    }

    public OGPMoneyInfo getTotalBet() {
        return totalBet;
    }

    public OGPMoneyInfo getTotalWin() {
        return totalWin;
    }

    public void setBetConfigurations(List<FreeBetConfigurationPojo> betConfigurations) {
        this.betConfigurations = betConfigurations;
    }

    public void setCanBePostponed(Boolean canBePostponed) {
        this.canBePostponed = canBePostponed;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExternalBonusInstanceId(String externalBonusInstanceId) {
        this.externalBonusInstanceId = externalBonusInstanceId;
    }

    public void setExternalBonusTemplateId(String externalBonusTemplateId) {
        this.externalBonusTemplateId = externalBonusTemplateId;
    }

    public void setImsBonusInstanceId(String imsBonusInstanceId) {
        this.imsBonusInstanceId = imsBonusInstanceId;
    }

    public void setImsBonusTemplateId(String imsBonusTemplateId) {
        this.imsBonusTemplateId = imsBonusTemplateId;
    }

    public void setIssuedBonusValue(OGPMoneyInfo issuedBonusValue) {
        this.issuedBonusValue = issuedBonusValue;
    }

    public void setRemainingWinnings(OGPMoneyInfo remainingWinnings) {
        this.remainingWinnings = remainingWinnings;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalBet(OGPMoneyInfo totalBet) {
        this.totalBet = totalBet;
    }

    public void setTotalWin(OGPMoneyInfo totalWin) {
        this.totalWin = totalWin;
    }

    /**
     * Prints only the fields declared in this class. PromotionData declares no instance fields, so
     * nothing is left out.
     */
    @Override
    public String toString() {
        return "FreeBetBonusData [imsBonusInstanceId=" + imsBonusInstanceId +
               ", imsBonusTemplateId=" + imsBonusTemplateId +
               ", externalBonusInstanceId=" + externalBonusInstanceId +
               ", externalBonusTemplateId=" + externalBonusTemplateId +
               ", status=" + status +
               ", expirationDate=" + expirationDate +
               ", canBePostponed=" + canBePostponed +
               ", issuedBonusValue=" + issuedBonusValue +
               ", totalBet=" + totalBet +
               ", totalWin=" + totalWin +
               ", remainingWinnings=" + remainingWinnings +
               ", betConfigurations=" + betConfigurations +
               "]";
    }

}
