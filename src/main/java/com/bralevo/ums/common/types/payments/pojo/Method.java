package com.bralevo.ums.common.types.payments.pojo;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "method")
@XmlType(name = "", propOrder = {
        "type",
        "name",
        "depositType",
        "withdrawType",
        "limits",
        "link",
        "suggested",
        "pricePoints",
        "ordering",
        "redirectConfig",
        "canCreateNewAccount",
        "account",
        "subMethods",
        "paymentFee",
        "proportionalFee",
        "accountFields",
        "shops",
        "amountRequired",
        "cvvRequired",
        "reDirectType",
        "hideParentMethod",
        "depositBlockers",
        "withdrawBlockers",
        "quickDeposit",
        "currencyOptions",
        "createAccountBlockers"
})
public class Method {
    // The propOrder above fixes the XML element order, and a field added here must be added there
    // too. code is an XML attribute, so it is not listed there.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<Account> account;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public AccountFields accountFields;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean amountRequired;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean canCreateNewAccount;
    @XmlAttribute(required = true)
    public String code;
    // The blocker lists hold Blocker subclasses, so Gson reads and writes them through
    // RuntimeClassNameTypeAdapter instead of its default handling. These fields are protected and
    // are reached through their accessors.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    protected List<Blocker> createAccountBlockers;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public List<String> currencyOptions;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean cvvRequired;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    protected List<Blocker> depositBlockers;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public DepositType depositType;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean hideParentMethod;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Limits limits;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Link link;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String name;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Ordering ordering;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String paymentFee;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public PricePoints pricePoints;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String proportionalFee;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean quickDeposit;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String reDirectType;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public RedirectConfig redirectConfig;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Shops shops;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public SubMethods subMethods;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Suggested suggested;
    // CollapsedStringAdapter trims the XML text and collapses internal runs of whitespace to
    // single spaces, so type never keeps surrounding whitespace read from XML.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String type;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    protected List<Blocker> withdrawBlockers;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public WithdrawType withdrawType;

    public Method() {}

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        type = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Gets the value of the depositType property.
     *
     * @return possible object is {@link DepositType }
     */
    public DepositType getDepositType() {
        return depositType;
    }

    /**
     * Sets the value of the depositType property.
     *
     * @param value allowed object is {@link DepositType }
     */
    public void setDepositType(DepositType value) {
        depositType = value;
    }

    /**
     * Gets the value of the withdrawType property.
     *
     * @return possible object is {@link WithdrawType }
     */
    public WithdrawType getWithdrawType() {
        return withdrawType;
    }

    /**
     * Sets the value of the withdrawType property.
     *
     * @param value allowed object is {@link WithdrawType }
     */
    public void setWithdrawType(WithdrawType value) {
        withdrawType = value;
    }

    /**
     * Gets the value of the limits property.
     *
     * @return possible object is {@link Limits }
     */
    public Limits getLimits() {
        return limits;
    }

    /**
     * Sets the value of the limits property.
     *
     * @param value allowed object is {@link Limits }
     */
    public void setLimits(Limits value) {
        limits = value;
    }

    /**
     * Gets the value of the link property.
     *
     * @return possible object is {@link Link }
     */
    public Link getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     *
     * @param value allowed object is {@link Link }
     */
    public void setLink(Link value) {
        link = value;
    }

    /**
     * Gets the value of the suggested property.
     *
     * @return possible object is {@link Suggested }
     */
    public Suggested getSuggested() {
        return suggested;
    }

    /**
     * Sets the value of the suggested property.
     *
     * @param value allowed object is {@link Suggested }
     */
    public void setSuggested(Suggested value) {
        suggested = value;
    }

    /**
     * Gets the value of the pricePoints property.
     *
     * @return possible object is {@link PricePoints }
     */
    public PricePoints getPricePoints() {
        return pricePoints;
    }

    /**
     * Sets the value of the pricePoints property.
     *
     * @param value allowed object is {@link PricePoints }
     */
    public void setPricePoints(PricePoints value) {
        pricePoints = value;
    }

    /**
     * Gets the value of the ordering property.
     *
     * @return possible object is {@link Ordering }
     */
    public Ordering getOrdering() {
        return ordering;
    }

    /**
     * Sets the value of the ordering property.
     *
     * @param value allowed object is {@link Ordering }
     */
    public void setOrdering(Ordering value) {
        ordering = value;
    }

    /**
     * Gets the value of the redirectConfig property.
     *
     * @return possible object is {@link RedirectConfig }
     */
    public RedirectConfig getRedirectConfig() {
        return redirectConfig;
    }

    /**
     * Sets the value of the redirectConfig property.
     *
     * @param value allowed object is {@link RedirectConfig }
     */
    public void setRedirectConfig(RedirectConfig value) {
        redirectConfig = value;
    }

    /**
     * Gets the value of the canCreateNewAccount property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getCanCreateNewAccount() {
        return canCreateNewAccount;
    }

    /**
     * Gets the value of the canCreateNewAccount property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isCanCreateNewAccount() {
        return canCreateNewAccount;
    }

    /**
     * Sets the value of the canCreateNewAccount property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCanCreateNewAccount(Boolean value) {
        canCreateNewAccount = value;
    }

    /**
     * Gets the value of the amountRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getAmountRequired() {
        return amountRequired;
    }

    /**
     * Sets the value of the amountRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setAmountRequired(Boolean value) {
        amountRequired = value;
    }

    /**
     * Gets the value of the cvvRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getCvvRequired() {
        return cvvRequired;
    }

    /**
     * Sets the value of the cvvRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCvvRequired(Boolean value) {
        cvvRequired = value;
    }

    /**
     * Gets the value of the reDirectType property.
     *
     * @return possible object is {@link String }
     */
    public String getReDirectType() {
        return reDirectType;
    }

    /**
     * Sets the value of the reDirectType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReDirectType(String value) {
        reDirectType = value;
    }

    /**
     * Gets the value of the hideParentMethod property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getHideParentMethod() {
        return hideParentMethod;
    }

    /**
     * Sets the value of the hideParentMethod property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setHideParentMethod(Boolean value) {
        hideParentMethod = value;
    }

    /**
     * Gets the value of the depositBlockers property.
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link LimitsExceededBlocker }
     * {@link Blocker }
     * {@link PaymentMethodWithdrawalsBlocker }
     * {@link PaymentMethodDepositsBlocker }
     * {@link PaymentMethodAccountVerificationStatusBlocker }
     * {@link PaymentMethodWithdrawalWinningsBlocker }
     */
    public List<Blocker> getDepositBlockers() {
        // Returns the stored list itself, or null when it was never set; unlike getAccount, it
        // does not create a list.
        return this.depositBlockers;
    }

    /**
     * Sets the value of the depositBlockers property.
     */
    public void setDepositBlockers(List<Blocker> blockers) {
        this.depositBlockers = blockers;
    }

    /**
     * Gets the value of the withdrawBlockers property.
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link LimitsExceededBlocker }
     * {@link Blocker }
     * {@link PaymentMethodWithdrawalsBlocker }
     * {@link PaymentMethodDepositsBlocker }
     * {@link PaymentMethodAccountVerificationStatusBlocker }
     * {@link PaymentMethodWithdrawalWinningsBlocker }
     */
    public List<Blocker> getWithdrawBlockers() {
        return this.withdrawBlockers;
    }

    /**
     * Sets the value of the withdrawBlockers property.
     */
    public void setWithdrawBlockers(List<Blocker> blockers) {
        this.withdrawBlockers = blockers;
    }

    /**
     * Gets the value of the quickDeposit property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getQuickDeposit() {
        return quickDeposit;
    }

    /**
     * Sets the value of the quickDeposit property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setQuickDeposit(Boolean value) {
        quickDeposit = value;
    }

    /**
     * Gets the value of the currencyOptions property.
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getCurrencyOptions() {
        // May return null; no empty list is substituted.
        return this.currencyOptions;
    }

    /**
     * Sets the value of the currencyOptions property.
     */
    public void setCurrencyOptions(List<String> value) {
        this.currencyOptions = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCode(String value) {
        code = value;
    }

    /**
     * Gets the value of the account property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getAccount().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Account }
     */
    public List<Account> getAccount() {
        // Creates the list on first access, so this getter never returns null. Changes to the
        // returned list are visible in this object.
        if (account == null) {
            account = new ArrayList<Account>();
        }
        return this.account;
    }

    /**
     * Sets the value of the account property.
     */
    public void setAccount(List<Account> value) {
        // Passing null is accepted; the next getAccount call then replaces it with a new empty
        // list.
        this.account = value;
    }

    /**
     * Gets the value of the subMethods property.
     *
     * @return possible object is {@link SubMethods }
     */
    public SubMethods getSubMethods() {
        return subMethods;
    }

    /**
     * Sets the value of the subMethods property.
     *
     * @param value allowed object is {@link SubMethods }
     */
    public void setSubMethods(SubMethods value) {
        subMethods = value;
    }

    /**
     * Gets the value of the paymentFee property.
     *
     * @return possible object is {@link String }
     */
    public String getPaymentFee() {
        return paymentFee;
    }

    /**
     * Sets the value of the paymentFee property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPaymentFee(String value) {
        paymentFee = value;
    }

    /**
     * Gets the value of the proportionalFee property.
     *
     * @return possible object is {@link String }
     */
    public String getProportionalFee() {
        return proportionalFee;
    }

    /**
     * Sets the value of the proportionalFee property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProportionalFee(String value) {
        proportionalFee = value;
    }

    /**
     * Gets the value of the accountFields property.
     *
     * @return possible object is {@link AccountFields }
     */
    public AccountFields getAccountFields() {
        return accountFields;
    }

    /**
     * Sets the value of the accountFields property.
     *
     * @param value allowed object is {@link AccountFields }
     */
    public void setAccountFields(AccountFields value) {
        accountFields = value;
    }

    /**
     * Gets the value of the shops property.
     *
     * @return possible object is {@link Shops }
     */
    public Shops getShops() {
        return shops;
    }

    /**
     * Sets the value of the shops property.
     *
     * @param value allowed object is {@link Shops }
     */
    public void setShops(Shops value) {
        shops = value;
    }

    /**
     * Gets the value of the createAccountBlockers property.
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link LimitsExceededBlocker }
     * {@link Blocker }
     * {@link PaymentMethodWithdrawalsBlocker }
     * {@link PaymentMethodDepositsBlocker }
     * {@link PaymentMethodAccountVerificationStatusBlocker }
     * {@link PaymentMethodWithdrawalWinningsBlocker }
     */
    public List<Blocker> getCreateAccountBlockers() {
        // May return null, like the other blocker getters.
        return createAccountBlockers;
    }

    /**
     * Sets the value of the createAccountBlockers property.
     */
    public void setCreateAccountBlockers(List<Blocker> blockers) {
        this.createAccountBlockers = blockers;
    }

    // Takes the wire spelling such as "creditCard", not the constant name. Unknown text throws
    // IllegalArgumentException, and null throws NullPointerException.
    public void setDepositType(String type) {
        depositType = DepositType.fromValue(type);
    }

    // Unlike setDepositType, this uses Enum.valueOf, so it needs the exact Java constant name. It
    // throws IllegalArgumentException for an unknown name and NullPointerException for null.
    public void setWithdrawType(String type) {
        withdrawType = WithdrawType.valueOf(type);
    }

    // Calls toString on every nested object and list, so the cost grows with the number of
    // accounts and blockers.
    @Override
    public String toString() {
        return "Method [type=" + type + ", name=" + name + ", depositType=" + depositType + ", withdrawType="
                + withdrawType + ", limits=" + limits + ", link=" + link + ", suggested=" + suggested
                + ", pricePoints=" + pricePoints + ", ordering=" + ordering + ", redirectConfig=" + redirectConfig
                + ", canCreateNewAccount=" + canCreateNewAccount + ", account=" + account + ", subMethods="
                + subMethods + ", paymentFee=" + paymentFee + ", proportionalFee=" + proportionalFee
                + ", accountFields=" + accountFields + ", shops=" + shops + ", amountRequired=" + amountRequired
                + ", cvvRequired=" + cvvRequired + ", quickDeposit=" + quickDeposit + ", reDirectType=" + reDirectType
                + ", hideParentMethod=" + hideParentMethod + ", depositBlockers=" + depositBlockers
                + ", withdrawBlockers=" + withdrawBlockers + ", createAccountBlockers=" + createAccountBlockers
                + ", code=" + code + ", currencyOptions=" + currencyOptions + "]";
    }

    // Ignores its argument and leaves every field null, including account.
    public Method(int unused) {}

}
