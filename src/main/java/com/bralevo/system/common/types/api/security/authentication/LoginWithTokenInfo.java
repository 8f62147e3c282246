/*
 * Carries a balance, nickname, list of broken games, currency, VIP level, secret, four optional
 * flags and four time or jurisdiction strings, each with a plain getter and setter. The only logic
 * is toString, which builds the text in a StringBuilder. It passes the secret through
 * SecurityUtils.getMaskedPartiallyValue via SecretAppender instead of appending the raw value.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class LoginWithTokenInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    /**
     * balance and vipLevel are primitives and default to 0, while the four flags are Boolean and
     * default to null, so a missing flag is distinguishable from false but must be null-checked
     * before unboxing.
     */
    public long balance;
    public String nickname;
    /**
     * brokenGames keeps whatever list reference the setter receives and may be null; toString
     * prints it with the list's own toString.
     */
    public List<String> brokenGames;
    public String currency;
    public int vipLevel;
    /**
     * The getter returns the secret unmasked; only toString routes it through the masking helper.
     */
    public String secret;
    public Boolean funProgressiveEnabled;
    public Boolean isJustSignedUp;
    public Boolean isDisabledGaming;
    public Boolean canBeKickedOut;
    public String lastLoginTime;
    public String loginTime;
    public String playerJurisdictions;
    public String ssoStartTime;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getBrokenGames() {
        return brokenGames;
    }

    public void setBrokenGames(List<String> brokenGames) {
        this.brokenGames = brokenGames;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public Boolean getFunProgressiveEnabled() {
        return funProgressiveEnabled;
    }

    public void setFunProgressiveEnabled(Boolean funProgressiveEnabled) {
        this.funProgressiveEnabled = funProgressiveEnabled;
    }

    public Boolean getIsJustSignedUp() {
        return isJustSignedUp;
    }

    public void setIsJustSignedUp(Boolean isJustSignedUp) {
        this.isJustSignedUp = isJustSignedUp;
    }

    public Boolean getIsDisabledGaming() {
        return isDisabledGaming;
    }

    public void setIsDisabledGaming(Boolean isDisabledGaming) {
        this.isDisabledGaming = isDisabledGaming;
    }

    public Boolean getCanBeKickedOut() {
        return canBeKickedOut;
    }

    public void setCanBeKickedOut(Boolean canBeKickedOut) {
        this.canBeKickedOut = canBeKickedOut;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getPlayerJurisdictions() {
        return playerJurisdictions;
    }

    public void setPlayerJurisdictions(String playerJurisdictions) {
        this.playerJurisdictions = playerJurisdictions;
    }

    public String getSsoStartTime() {
        return ssoStartTime;
    }

    public void setSsoStartTime(String ssoStartTime) {
        this.ssoStartTime = ssoStartTime;
    }

    @Override
    public String toString() {
        // Fields are appended in a fixed order that differs slightly from the declarations:
        // lastLoginTime is printed before canBeKickedOut.
        final StringBuilder sb = new StringBuilder("LoginWithTokenInfo [balance=");
        sb.append(balance);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", brokenGames=");
        sb.append(brokenGames);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", vipLevel=");
        sb.append(vipLevel);
        sb.append(", secret=");
        // SecretAppender appends the masked secret and then the ", funProgressiveEnabled=" label,
        // so this one call stands for two appends; removing or reordering it would drop that label
        // or place it away from the flag value that follows.
        SecretAppender.appendMaskedSecret(secret, sb,", funProgressiveEnabled=");
        sb.append(funProgressiveEnabled);
        sb.append(", isJustSignedUp=");
        sb.append(isJustSignedUp);
        sb.append(", isDisabledGaming=");
        sb.append(isDisabledGaming);
        sb.append(", lastLoginTime=");
        sb.append(lastLoginTime);
        sb.append(", canBeKickedOut=");
        sb.append(canBeKickedOut);
        sb.append(", loginTime=");
        sb.append(loginTime);
        sb.append(", playerJurisdictions=");
        sb.append(playerJurisdictions);
        sb.append(", ssoStartTime=");
        sb.append(ssoStartTime);
        sb.append("]");
        return sb.toString();
    }

}
