/*
 * Holds Italian regulator codes for a transaction request: the AAMS session code, the
 * participation code and start date, plus a request id. It shares three fields with
 * RegulatorItalianData but has no amount or transaction code, and the two implement RegulatorData
 * independently, neither extending the other.
 */
package com.bralevo.ums.common.types.wallet.pojo;

public class RegulatorItalianTransactionData implements RegulatorData {

    public String aamsSessionCode;
    public String participationCode;
    public String participationStartDate;
    public String requestId;

    public String getAamsSessionCode() {
        return aamsSessionCode;
    }

    public String getParticipationCode() {
        return participationCode;
    }

    public String getParticipationStartDate() {
        return participationStartDate;
    }

    public String getRequestId() {
        return requestId;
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

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // requestId prints first, ahead of the codes, which differs from the field order.
        return "RegulatorItalianTransactionData [requestId=" + getRequestId() + ", aamsSessionCode=" + getAamsSessionCode() + ", participationCode=" + getParticipationCode()
                + ", participationStartDate=" + getParticipationStartDate() + "]";
    }
}
