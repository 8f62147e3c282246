/*
 * Holds the root payments message that JAXB maps to and from XML and Gson maps to and from JSON.
 * It carries a player, lists of transactions, methods and deposit and withdraw blockers, and
 * merchant and session identifiers. JAXB reads and writes the fields directly because of field
 * access, so the getters and setters serve only other code. Four list fields are created lazily by
 * their getters, so code adds entries through the returned list, while a setter replaces the whole
 * list. All other values stay null until they are set or unmarshalled.
 */
package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Output element order follows propOrder, not field order, and every mapped element field must be
 * named there or JAXB rejects the class when it builds its context; name = "" makes the type
 * anonymous, so the root element name payments is what identifies it.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(
        name = "", propOrder = {"maxResultsExceeded", "player", "transaction", "method",
        "redirectUrl", "tokenProvider", "statistics", "token", "payer", "withdrawBlockers", "depositBlockers",
        "merchantId", "merchantSiteId", "sessionToken", "registrationRequestCode"})
@javax.xml.bind.annotation.XmlRootElement(name = "payments")
public class Payments {

    // Boolean wrapper, so an absent element stays null, which is distinct from an explicit false.
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean maxResultsExceeded;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Player player;
    // Marked required only for the schema mapping; when the element is absent on input, the field
    // stays null until getTransaction creates an empty list.
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<Transaction> transaction;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<Method> method;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public RedirectUrl redirectUrl;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public TokenProvider tokenProvider;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Statistics statistics;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String token;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Payer payer;
    // Gson serializes and deserializes this list through RuntimeClassNameTypeAdapter instead of
    // its default handling, and the list can hold Blocker subtypes such as
    // PmrgDepositLimitBlocker; the field is protected, so outside code reaches it only through the
    // getter and setter.
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    protected List<Blocker> withdrawBlockers;
    // Uses the same adapter as withdrawBlockers; JAXB still maps this field because field access
    // covers protected fields as well as public ones.
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    protected List<Blocker> depositBlockers;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String merchantId;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String merchantSiteId;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String sessionToken;
    @javax.xml.bind.annotation.XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String registrationRequestCode;

    // JAXB and Gson create instances through this no-arg constructor; it leaves every field null.
    public Payments() {}

    // Creates the list on the first call and returns the live field, so entries added to the
    // result are serialized; after setDepositBlockers(null), the next call replaces the null with
    // a new empty list.
    public List<Blocker> getDepositBlockers() {
        if (depositBlockers == null) {
            depositBlockers = new ArrayList<Blocker>();
        }
        return this.depositBlockers;
    }

    public Boolean getMaxResultsExceeded() {
        return maxResultsExceeded;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantSiteId() {
        return merchantSiteId;
    }

    // Uses the same lazy creation as getDepositBlockers; the returned list is the field itself,
    // not a copy.
    public List<Method> getMethod() {
        if (method == null) {
            method = new ArrayList<Method>();
        }
        return this.method;
    }

    public Payer getPayer() {
        return payer;
    }

    public Player getPlayer() {
        return player;
    }

    public RedirectUrl getRedirectUrl() {
        return redirectUrl;
    }

    public String getRegistrationRequestCode() {
        return registrationRequestCode;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public String getToken() {
        return token;
    }

    public TokenProvider getTokenProvider() {
        return tokenProvider;
    }

    // Uses the same lazy creation, so a message unmarshalled without transaction elements yields
    // an empty list here rather than null.
    public List<Transaction> getTransaction() {
        if (transaction == null) {
            transaction = new ArrayList<Transaction>();
        }
        return this.transaction;
    }

    // Uses the same lazy creation and live return as getDepositBlockers.
    public List<Blocker> getWithdrawBlockers() {
        if (withdrawBlockers == null) {
            withdrawBlockers = new ArrayList<Blocker>();
        }
        return this.withdrawBlockers;
    }

    // Stores the caller's list reference without copying, so later changes to that list show up in
    // this object.
    public void setDepositBlockers(List<Blocker> depositBlockers) {
        this.depositBlockers = depositBlockers;
    }

    public void setMaxResultsExceeded(Boolean maxResultsExceeded) {
        this.maxResultsExceeded = maxResultsExceeded;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    public void setMethod(List<Method> method) {
        this.method = method;
    }

    public void setPayer(Payer payer) {
        this.payer = payer;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setRedirectUrl(RedirectUrl redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRegistrationRequestCode(String registrationRequestCode) {
        this.registrationRequestCode = registrationRequestCode;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public void setTransaction(List<Transaction> transaction) {
        this.transaction = transaction;
    }

    public void setWithdrawBlockers(List<Blocker> withdrawBlockers) {
        this.withdrawBlockers = withdrawBlockers;
    }

    // Token and session token are masked, so the output carries no credentials.
    @Override
    public String toString() {
        // Reads the fields without creating them, so a list that was never unmarshalled, set or
        // fetched through its getter prints as null; a null token or sessionToken prints as null,
        // so the output still shows whether one was present.
        StringBuilder sb = new StringBuilder();
        sb.append("Payments [maxResultsExceeded=").append(maxResultsExceeded).append(", player=").append(player)
                .append(", transaction=").append(transaction).append(", method=").append(method)
                .append(", redirectUrl=").append(redirectUrl).append(", tokenProvider=").append(tokenProvider)
                .append(", statistics=").append(statistics).append(", token=").append(token == null ? "null" : "****")
                .append(", payer=").append(payer)
                .append(", withdrawBlockers=").append(withdrawBlockers).append(", depositBlockers=")
                .append(depositBlockers)
                .append(", merchantId=").append(merchantId)
                .append(", merchantSiteId=").append(merchantSiteId).append(", sessionToken=").append(sessionToken == null ? "null" : "****")
                .append(", registrationRequestCode=").append(registrationRequestCode)
                .append("]");
        return sb.toString();
    }

    // Builds the same empty instance as the no-arg constructor; the argument is not read.
    public Payments(int i) {}
}
