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

/**
 * Maps every field directly (not through the getters), and propOrder fixes the XML element order,
 * so a new element field must also be listed there. The code field is an attribute and stays out
 * of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lastDepositTime",
    "lastWithdrawTime",
    "link",
    "specificParams",
    "subMethods",
    "hide",
    "storeCardConfirmationRequired",
    "isDefault",
    "view",
    "edit",
    "verified",
    "defaultAccountSetDate",
    "accountFields",
    "accountType",
    "properties",
    "accountVerificationStatus",
    "accountVerificationMethod",
    "isLastUsedAccount",
    "depositBlockers",
    "withdrawBlockers",
    "createDate",
    "directCft"
})
@XmlRootElement(name = "account")
public class Account {

    // All elements below are qualified with the payments namespace; an element in another
    // namespace would not bind to these fields.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String lastDepositTime;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String lastWithdrawTime;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Link link;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public SpecificParams specificParams;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public SubMethods subMethods;
    // Flags are Boolean, not boolean, so an element absent from the input stays null rather than
    // false.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean hide;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean storeCardConfirmationRequired;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isDefault;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean view;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean edit;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean verified;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String defaultAccountSetDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public AccountFields accountFields;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public AccountType accountType;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Properties properties;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String accountVerificationStatus;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String accountVerificationMethod;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean isLastUsedAccount;
    // The list holds Blocker subclasses, and Gson uses RuntimeClassNameTypeAdapter for it rather
    // than the default list handling.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    protected List<Blocker> depositBlockers;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    @JsonAdapter(RuntimeClassNameTypeAdapter.class)
    protected List<Blocker> withdrawBlockers;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String createDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public Boolean directCft;

    // No-argument constructor, required by JAXB and used by Gson to create instances.
    public Account() {}

    // Ignores its argument and, like the no-argument constructor, leaves every field null.
    public Account(int i) {}

    /**
     * Gets the value of the lastDepositTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLastDepositTime() {
        return lastDepositTime;
    }

    /**
     * Sets the value of the lastDepositTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLastDepositTime(String value) {
        this.lastDepositTime = value;
    }

    /**
     * Gets the value of the lastWithdrawTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLastWithdrawTime() {
        return lastWithdrawTime;
    }

    /**
     * Sets the value of the lastWithdrawTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLastWithdrawTime(String value) {
        this.lastWithdrawTime = value;
    }

    /**
     * Gets the value of the link property.
     *
     * @return possible object is {@link Link }
     *
     */
    public Link getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     *
     * @param value allowed object is {@link Link }
     *
     */
    public void setLink(Link value) {
        this.link = value;
    }

    /**
     * Gets the value of the specificParams property.
     *
     * @return possible object is {@link SpecificParams }
     *
     */
    public SpecificParams getSpecificParams() {
        return specificParams;
    }

    /**
     * Sets the value of the specificParams property.
     *
     * @param value allowed object is {@link SpecificParams }
     *
     */
    public void setSpecificParams(SpecificParams value) {
        this.specificParams = value;
    }

    /**
     * Gets the value of the subMethods property.
     *
     * @return possible object is {@link SubMethods }
     *
     */
    public SubMethods getSubMethods() {
        return subMethods;
    }

    /**
     * Sets the value of the subMethods property.
     *
     * @param value allowed object is {@link SubMethods }
     *
     */
    public void setSubMethods(SubMethods value) {
        this.subMethods = value;
    }

    /**
     * Gets the value of the hide property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isHide() {
        return hide;
    }

    /**
     * Gets the value of the hide property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getHide() {
        return hide;
    }

    /**
     * Sets the value of the hide property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setHide(Boolean value) {
        this.hide = value;
    }

    /**
     * Gets the value of the storeCardConfirmationRequired property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getStoreCardConfirmationRequired() {
        return storeCardConfirmationRequired;
    }

    /**
     * Sets the value of the storeCardConfirmationRequired property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setStoreCardConfirmationRequired(Boolean value) {
        this.storeCardConfirmationRequired = value;
    }

    /**
     * Gets the value of the isDefault property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Gets the value of the isDefault property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getIsDefault() {
        return isDefault;
    }

    /**
     * Sets the value of the isDefault property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIsDefault(Boolean value) {
        this.isDefault = value;
    }

    /**
     * Gets the value of the view property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isView() {
        return view;
    }

    /**
     * Gets the value of the view property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getView() {
        return view;
    }

    /**
     * Sets the value of the view property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setView(Boolean value) {
        this.view = value;
    }

    /**
     * Gets the value of the edit property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isEdit() {
        return edit;
    }

    /**
     * Gets the value of the edit property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getEdit() {
        return edit;
    }

    /**
     * Sets the value of the edit property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setEdit(Boolean value) {
        this.edit = value;
    }

    /**
     * Gets the value of the verified property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getVerified() {
        return verified;
    }

    /**
     * Sets the value of the verified property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setVerified(Boolean value) {
        this.verified = value;
    }

    /**
     * Gets the value of the defaultAccountSetDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultAccountSetDate() {
        return defaultAccountSetDate;
    }

    /**
     * Sets the value of the defaultAccountSetDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultAccountSetDate(String value) {
        this.defaultAccountSetDate = value;
    }

    /**
     * Gets the value of the accountFields property.
     *
     * @return possible object is {@link AccountFields }
     *
     */
    public AccountFields getAccountFields() {
        return accountFields;
    }

    /**
     * Sets the value of the accountFields property.
     *
     * @param value allowed object is {@link AccountFields }
     *
     */
    public void setAccountFields(AccountFields value) {
        this.accountFields = value;
    }

    /**
     * Gets the value of the accountType property.
     *
     * @return possible object is {@link AccountType }
     *
     */
    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     *
     * @param value allowed object is {@link AccountType }
     *
     */
    public void setAccountType(AccountType value) {
        this.accountType = value;
    }

    /**
     * Sets the value of the accountType property from a constant name.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAccountType(String value) {
        this.accountType = AccountType.valueOf(value);
    }

    /**
     * Gets the value of the properties property.
     *
     * @return possible object is {@link Properties }
     *
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     *
     * @param value allowed object is {@link Properties }
     *
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the accountVerificationStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAccountVerificationStatus() {
        return accountVerificationStatus;
    }

    /**
     * Sets the value of the accountVerificationStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAccountVerificationStatus(String value) {
        this.accountVerificationStatus = value;
    }

    /**
     * Gets the value of the accountVerificationMethod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAccountVerificationMethod() {
        return accountVerificationMethod;
    }

    /**
     * Sets the value of the accountVerificationMethod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAccountVerificationMethod(String value) {
        this.accountVerificationMethod = value;
    }

    /**
     * Gets the value of the isLastUsedAccount property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getIsLastUsedAccount() {
        return isLastUsedAccount;
    }

    /**
     * Sets the value of the isLastUsedAccount property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIsLastUsedAccount(Boolean value) {
        this.isLastUsedAccount = value;
    }

    /**
     * Gets the value of the depositBlockers property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present in
     * the JAXB object.
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDepositBlockers().add(newItem);
     * </pre>
     * <p>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Blocker }
     */
    public List<Blocker> getDepositBlockers() {
        // Creates the list lazily, so callers always get a non-null list and can add to it
        // directly. An absent element reads as empty instead of null.
        if (depositBlockers == null) {
            depositBlockers = new ArrayList<Blocker>();
        }
        return depositBlockers;
    }

    /**
     * Sets the value of the depositBlockers property.
     *
     * @param depositBlockers The depositBlockers list
     */
    public void setDepositBlockers(List<Blocker> depositBlockers) {
        this.depositBlockers = depositBlockers;
    }

    /**
     * Gets the value of the withdrawBlockers property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present in
     * the JAXB object.
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getWithdrawBlockers().add(newItem);
     * </pre>
     * <p>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Blocker }
     */
    public List<Blocker> getWithdrawBlockers() {
        // Lazy creation, as for depositBlockers: never null to callers, and absent means empty.
        if (withdrawBlockers == null) {
            withdrawBlockers = new ArrayList<Blocker>();
        }
        return withdrawBlockers;
    }

    /**
     * Sets the value of the withdrawBlockers property.
     *
     * @param withdrawBlockers The withdrawBlockers list
     */
    public void setWithdrawBlockers(List<Blocker> withdrawBlockers) {
        this.withdrawBlockers = withdrawBlockers;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the directCft property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getDirectCft() {
        return directCft;
    }

    /**
     * Sets the value of the directCft property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setDirectCft(Boolean value) {
        this.directCft = value;
    }

    // Bound as an XML attribute of account, not as a child element, which is why it is missing
    // from propOrder.
    @XmlAttribute
    public String code;

    /**
     * Gets the value of the createDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * Sets the value of the createDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCreateDate(String value) {
        this.createDate = value;
    }

    // Reads the fields directly, so blocker lists that were never touched print as null rather
    // than an empty list.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Account [lastDepositTime=");
        sb.append(lastDepositTime);
        sb.append(", lastWithdrawTime=");
        sb.append(lastWithdrawTime);
        sb.append(", link=");
        sb.append(link);
        sb.append(", specificParams=");
        sb.append(specificParams);
        sb.append(", subMethods=");
        sb.append(subMethods);
        sb.append(", hide=");
        sb.append(hide);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(", view=");
        sb.append(view);
        sb.append(", edit=");
        sb.append(edit);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(", storeCardConfirmationRequired=");
        sb.append(storeCardConfirmationRequired);
        sb.append(", defaultAccountSetDate=");
        sb.append(defaultAccountSetDate);
        sb.append(", accountFields=");
        sb.append(accountFields);
        sb.append(", accountType=");
        sb.append(accountType);
        sb.append(", properties=");
        sb.append(properties);
        sb.append(", accountVerificationStatus=");
        sb.append(accountVerificationStatus);
        sb.append(", accountVerificationMethod=");
        sb.append(accountVerificationMethod);
        sb.append(", isLastUsedAccount=");
        sb.append(isLastUsedAccount);
        sb.append(", depositBlockers=");
        sb.append(depositBlockers);
        sb.append(", withdrawBlockers=");
        sb.append(withdrawBlockers);
        sb.append(", code=");
        sb.append(code);
        sb.append(", directCft=");
        sb.append(directCft);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append("]");
        return sb.toString();
    }
}
