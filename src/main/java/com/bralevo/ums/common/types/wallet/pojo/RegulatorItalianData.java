/*
 * Holds regulator data for one Italian-regulated transaction: the AAMS session code, the
 * participation code and start date, a transaction code and an OGPMoneyInfo amount. It implements
 * RegulatorData, so it can be stored in WalletTransactionInfo.regulatorData. All values are plain
 * public fields with matching accessors, and the start date stays a string with no format
 * enforced.
 */
package com.bralevo.ums.common.types.wallet.pojo;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class RegulatorItalianData implements RegulatorData {

    public String aamsSessionCode;
    public String participationCode;
    public String participationStartDate;
    public String transactionCode;
    public OGPMoneyInfo transactionAmount;

    public String getAamsSessionCode() {
        return aamsSessionCode;
    }

    public String getParticipationCode() {
        return participationCode;
    }

    public String getParticipationStartDate() {
        return participationStartDate;
    }

    public OGPMoneyInfo getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setAamsSessionCode(String aamsSessionCode) {
        this.aamsSessionCode = aamsSessionCode;
    }

    public void setParticipationCode(String participationCode) {
        this.participationCode = participationCode;
    }

    public void setParticipationStartDate(String participationStartDate) {
        this.participationStartDate = participationStartDate;
    }

    public void setTransactionAmount(OGPMoneyInfo transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    @Override
    public String toString() {
        // toString reads through the getters rather than the fields, so a subclass that overrides
        // a getter changes the printed value; unset values print as null.
        return "RegulatorItalianData [aamsSessionCode=" + getAamsSessionCode() + ", participationCode=" + getParticipationCode() + ", participationStartDate=" + getParticipationStartDate()
                + ", transactionCode=" + getTransactionCode() + ", transactionAmount=" + getTransactionAmount() + "]";
    }
}
