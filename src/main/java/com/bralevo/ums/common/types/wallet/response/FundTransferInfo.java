/*
 * Mutable response payload for a fund transfer, carrying a status, a transactionCode, and a
 * transactionCodeInUms and transactionDateInUms pair. The fields are public and also have plain
 * getters and setters over the same storage. toString renders all four after the class label and
 * appends the base class text.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class FundTransferInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * Every field starts null and stays null until a setter or direct field write fills it; no
     * value is checked or converted.
     */
    public String status;
    public String transactionCode;
    public String transactionCodeInUms;
    public String transactionDateInUms;

    /**
     * Passes 0 to the AbstractGalaxyInfo constructor; nothing else is initialised here.
     */
    public FundTransferInfo() {
        super(0);
    }

    public String getStatus() {
        return this.status;
    }

    public String getTransactionCode() {
        return this.transactionCode;
    }

    public String getTransactionCodeInUms() {
        return this.transactionCodeInUms;
    }

    public String getTransactionDateInUms() {
        return this.transactionDateInUms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionCodeInUms(String transactionCodeInUms) {
        this.transactionCodeInUms = transactionCodeInUms;
    }

    public void setTransactionDateInUms(String transactionDateInUms) {
        this.transactionDateInUms = transactionDateInUms;
    }

    /**
     * Reads the fields through the getters, so an override of a getter changes this output. With
     * transactionCode T1 and the rest null it gives FundTransferInfo [transactionCode=T1,
     * transactionCodeInUms=null, transactionDateInUms=null, status=null, [base text]].
     * StringBuilder prints null values as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FundTransferInfo [");
        sb.append("transactionCode=");
        sb.append(getTransactionCode());
        sb.append(", transactionCodeInUms=");
        sb.append(getTransactionCodeInUms());
        sb.append(", transactionDateInUms=");
        sb.append(getTransactionDateInUms());
        sb.append(", status=");
        sb.append(getStatus());
        sb.append(", [");
        sb.append(super.toString());
        sb.append("]");
        sb.append("]");
        return sb.toString();
    }
}
