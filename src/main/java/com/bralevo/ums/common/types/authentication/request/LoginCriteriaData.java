/*
 * Search criteria for player logins: two date strings bounding the login date and an optional
 * session id. Values are plain strings that are neither parsed nor checked here, and fields are
 * public as well as reachable through accessors.
 */
package com.bralevo.ums.common.types.authentication.request;

public class LoginCriteriaData {
    /**
     * Kept as text; its format is whatever the caller sends, since nothing here converts or
     * validates it.
     */
    public String loginDateBeforeDate;

    public String loginDateAfterDate;

    public String sessionId;

    public LoginCriteriaData() {
    }

    //	---------------------------------- Getters ----------------------------------
    public String getLoginDateAfterDate() {
        return this.loginDateAfterDate;
    }

    public String getLoginDateBeforeDate() {
        return this.loginDateBeforeDate;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public String toString() {
        // Prints all three criteria, printing "null" for any that are unset.
        return "LoginCriteriaData [loginDateBeforeDate=" + this.loginDateBeforeDate + ", loginDateAfterDate=" + this.loginDateAfterDate +
                ", sessionId=" + this.sessionId + "]";
    }

    public void setLoginDateAfterDate(final String loginDateAfterDate) {
        this.loginDateAfterDate = loginDateAfterDate;
    }

    public void setLoginDateBeforeDate(final String loginDateBeforeDate) {
        this.loginDateBeforeDate = loginDateBeforeDate;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }
}
