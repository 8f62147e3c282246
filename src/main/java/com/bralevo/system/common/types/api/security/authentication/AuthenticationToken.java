package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IData;

/**
 * System bean holding session info like secretKey, current session currency,
 * balance and the server time when the session started. Received on
 * authentication.
 */
public class AuthenticationToken implements IAuthenticationToken, IData {

    /**
     * Fixed so that serialized tokens stay readable as long as the field layout stays compatible.
     */
    public static final long serialVersionUID = 6973450835571630152L;
    public String secretKey;

    public String userName;
    public String currency;
    public Long balance;
    public String loginTime;
    public String playerJurisdictions;
    public String ssoStarTime;

    /**
     * No-argument form, which leaves every field null until set.
     */
    public AuthenticationToken() {
        // empty
    }

    public AuthenticationToken(String secretKey, String userName, String currency, Long balance, String loginTime,
                               String playerJurisdictions, String ssoStarTime) {
        super();
        this.secretKey = secretKey;
        this.userName = userName;
        this.currency = currency;
        this.balance = balance;
        this.loginTime = loginTime;
        this.playerJurisdictions = playerJurisdictions;
        this.ssoStarTime = ssoStarTime;

    }

    /**
     * Only secretKey and userName are set here; currency, balance and the time fields stay null.
     */
    @Deprecated
    public AuthenticationToken(String secretKey, String userName) {
        super();
        this.secretKey = secretKey;
        this.userName = userName;
    }

    /**
     * @return the secretKey
     */
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * @param secretKey the secretKey to set
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return the balance
     */
    public Long getBalance() {
        return balance;
    }

    /**
     * @param balance the balance to set
     */
    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setPlayerJurisdictions(String playerJurisdictions) {
        this.playerJurisdictions = playerJurisdictions;
    }

    public String getPlayerJurisdictions() {
        return playerJurisdictions;
    }

    public void setSsoStarTime(String ssoStarTime) {
        this.ssoStarTime = ssoStarTime;
    }

    public String getSsoStarTime() {
        return ssoStarTime;
    }

    /**
     * The secret key is masked here, as LoginWithTokenInfo masks its secret.
     */
    @Override
    public String toString() {
        return "AuthenticationToken [secretKey=" + (secretKey == null ? null : "****") + ", userName=" + userName + ", currency=" + currency
                + ", balance=" + balance + ", loginTime=" + loginTime + ", playerJurisdictions=" + playerJurisdictions
                + ", ssoStarTime=" + ssoStarTime + "]";
    }

}
