/*
 * Holds a player's payment request as the player element of the payments namespace: the chosen
 * method and amount, a set of Boolean confirmations, promo and referral codes, currency fields,
 * properties and tags. The username is carried as an XML attribute rather than as a child element.
 * JAXB binds the fields directly, writes elements in propOrder and leaves each Boolean null when
 * its element is absent. The three codes that pass through CollapsedStringAdapter have their
 * whitespace normalised on the way in and out. The getters and setters only read and write fields,
 * with no validation or defaults.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder sets the output order regardless of declaration order; for example, paidCurrency and
 * convertedCurrency are written before uuid and selectedAccount although they are declared after
 * them. username is absent because attributes take no part in element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"clientParameterCode", "clientParameters", "method",
        "amount", "loseBonus", "feeConfirmed", "beneficialOwnerConfirmed", "depositConfirmed",
        "currencyConversion", "profitTaxConfirmed", "storeCardConfirmed", "referralCode",
        "promoCode", "ipAddress", "ftWalletName", "properties", "payerId",
        "token", "transactionTags", "paidCurrency", "convertedCurrency",
        "uuid", "selectedAccount"})
@XmlRootElement(name = "player")
public class Player {

    // BigInteger holds the code as an unbounded integer, so values beyond the long range still
    // unmarshal.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public BigInteger clientParameterCode;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public ClientParameters clientParameters;
    // method and amount are both required in the schema mapping; as a BigDecimal, amount keeps the
    // exact decimal text, so 10.50 keeps its scale of 2 instead of becoming a binary double.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public Method method;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public BigDecimal amount;
    // Each confirmation flag is a Boolean wrapper, so it has three states: null when the element
    // is absent, or true or false when it is sent.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean loseBonus;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean feeConfirmed;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean beneficialOwnerConfirmed;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean depositConfirmed;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean currencyConversion;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean profitTaxConfirmed;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean storeCardConfirmed;
    // CollapsedStringAdapter trims leading and trailing whitespace and reduces inner runs to one
    // space, so "  AB   12 " becomes "AB 12"; promoCode and ipAddress are treated the same way.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String referralCode;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String promoCode;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String ipAddress;
    // Unlike the three adapted codes above, this value is kept exactly as received, whitespace
    // included.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String ftWalletName;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Properties properties;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String payerId;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String token;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public TransactionTags transactionTags;
    // Written as an unqualified attribute on the player tag, not as a child element, and also
    // whitespace-collapsed.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String username;
    // Required in the schema mapping, but nothing here checks it, so an instance built in code can
    // hold null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public String uuid;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String selectedAccount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String paidCurrency;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String convertedCurrency;

    // JAXB instantiates the class through this no-arg constructor; every field starts as null.
    public Player() {}

    public BigDecimal getAmount() {
        return amount;
    }

    public Boolean getBeneficialOwnerConfirmed() {
        return beneficialOwnerConfirmed;
    }

    public BigInteger getClientParameterCode() {
        return clientParameterCode;
    }

    public ClientParameters getClientParameters() {
        return clientParameters;
    }

    public String getConvertedCurrency() {
        return convertedCurrency;
    }

    public Boolean getCurrencyConversion() {
        return currencyConversion;
    }

    public Boolean getDepositConfirmed() {
        return depositConfirmed;
    }

    public Boolean getFeeConfirmed() {
        return feeConfirmed;
    }

    public String getFtWalletName() {
        return ftWalletName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Boolean getLoseBonus() {
        return loseBonus;
    }

    public Method getMethod() {
        return method;
    }

    public String getPaidCurrency() {
        return paidCurrency;
    }

    public String getPayerId() {
        return payerId;
    }

    public Boolean getProfitTaxConfirmed() {
        return profitTaxConfirmed;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSelectedAccount() {
        return selectedAccount;
    }

    public Boolean getStoreCardConfirmed() {
        return storeCardConfirmed;
    }

    public String getToken() {
        return token;
    }

    public TransactionTags getTransactionTags() {
        return transactionTags;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    // Returns the same field as getFeeConfirmed, so either accessor sees a setFeeConfirmed call,
    // and both can return null.
    public Boolean isFeeConfirmed() {
        return feeConfirmed;
    }

    // Mirrors getLoseBonus over the same field, including a possible null.
    public Boolean isLoseBonus() {
        return loseBonus;
    }

    // Stores the value as given, with no check on sign, scale or null, so the value reaches
    // serialization unchanged.
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    public void setBeneficialOwnerConfirmed(Boolean value) {
        this.beneficialOwnerConfirmed = value;
    }

    public void setClientParameterCode(BigInteger value) {
        this.clientParameterCode = value;
    }

    public void setClientParameters(ClientParameters value) {
        this.clientParameters = value;
    }

    public void setConvertedCurrency(String value) {
        this.convertedCurrency = value;
    }

    public void setCurrencyConversion(Boolean value) {
        this.currencyConversion = value;
    }

    public void setDepositConfirmed(Boolean value) {
        this.depositConfirmed = value;
    }

    public void setFeeConfirmed(Boolean value) {
        this.feeConfirmed = value;
    }

    public void setFtWalletName(String value) {
        this.ftWalletName = value;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public void setLoseBonus(Boolean value) {
        this.loseBonus = value;
    }

    public void setMethod(Method value) {
        this.method = value;
    }

    public void setPaidCurrency(String value) {
        this.paidCurrency = value;
    }

    public void setPayerId(String value) {
        this.payerId = value;
    }

    public void setProfitTaxConfirmed(Boolean value) {
        this.profitTaxConfirmed = value;
    }

    public void setPromoCode(String value) {
        this.promoCode = value;
    }

    public void setProperties(Properties value) {
        this.properties = value;
    }

    public void setReferralCode(String value) {
        this.referralCode = value;
    }

    public void setSelectedAccount(String value) {
        this.selectedAccount = value;
    }

    public void setStoreCardConfirmed(Boolean value) {
        this.storeCardConfirmed = value;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public void setTransactionTags(TransactionTags value) {
        this.transactionTags = value;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, so nested Method, Properties and
        // TransactionTags objects show their own formats and null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Player [clientParameterCode=").append(clientParameterCode)
                .append(", clientParameters=").append(clientParameters).append(", method=")
                .append(method).append(", amount=").append(amount)
                .append(", loseBonus=").append(loseBonus).append(", feeConfirmed=").append(feeConfirmed)
                .append(", depositConfirmed=").append(depositConfirmed)
                .append(", currencyConversion=").append(currencyConversion)
                .append(", profitTaxConfirmed=").append(profitTaxConfirmed)
                .append(", storeCardConfirmed=").append(storeCardConfirmed)
                .append(", referralCode=").append(referralCode).append(", promoCode=").append(promoCode)
                .append(", ipAddress=").append(ipAddress).append(", ftWalletName=").append(ftWalletName)
                .append(", properties=").append(properties).append(", payerId=").append(payerId)
                .append(", token=").append(token)
                .append(", transactionTags=").append(transactionTags).append(", uuid=").append(uuid)
                .append(", username=").append(username).append(", selectedAccount=").append(selectedAccount)
                .append(", paidCurrency=").append(paidCurrency).append(", convertedCurrency=")
                .append(convertedCurrency).append("]");
        return sb.toString();
    }

    // Builds the same empty instance as the no-arg constructor; the argument is not read.
    public Player(int i) {}
}
