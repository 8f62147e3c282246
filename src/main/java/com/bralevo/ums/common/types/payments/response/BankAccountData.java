/*
 * Plain data record for one bank account. It holds the identifier, frozen flag, verification
 * status, version, validity dates and status, with getters, setters and a toString that lists
 * every field.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IData;

public class BankAccountData implements IData {

    public String account;
    /**
     * Boolean wrapper, so null means the frozen state was not given, which is different from
     * false.
     */
    public Boolean frozen;
    public String verificationStatus;
    /**
     * Nullable Integer; unboxing it into an int throws NullPointerException when it is unset.
     */
    public Integer accountVersion;
    /**
     * Start and end dates are held as raw strings, and nothing here parses them or checks their
     * format or order.
     */
    public String startDate;
    public String endDate;
    public String status;

    public String getAccount() {
        return account;
    }

    public Integer getAccountVersion() {
        return accountVersion;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getFrozen() {
        return frozen;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountVersion(Integer accountVersion) {
        this.accountVersion = accountVersion;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrozen(Boolean frozen) {
        this.frozen = frozen;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public String toString() {
        // Prints the fields in declaration order. With only account set, the output is
        // "BankAccountData [account=X, frozen=null, verificationStatus=null, ...]".
        return "BankAccountData [account=" +
                account + ", frozen=" +
                frozen + ", verificationStatus=" +
                verificationStatus + ", accountVersion=" +
                accountVersion + ", startDate=" +
                startDate + ", endDate=" +
                endDate + ", status=" +
                status + "]";
    }

}
