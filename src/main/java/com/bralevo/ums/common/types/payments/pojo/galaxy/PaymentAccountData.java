package com.bralevo.ums.common.types.payments.pojo.galaxy;

import com.bralevo.system.common.types.galaxy.UMSStringKeyValuePair;

import java.util.List;

/**
 * Plain data holder for one payment account. Every field is public and also has a getter and
 * setter, so callers may write through either path; the accessors add no checks or defaults.
 */
public class PaymentAccountData {

	/**
	 * All flags use Boolean and issueNumber uses Integer rather than primitives, so each field can
	 * be null when a value was never set. Callers must null-check before unboxing, for example in
	 * an if condition.
	 */
	public String methodCode;
	public String parentMethodCode;
	public String localPaymentAccountId;
	public Boolean view;
	public Boolean edit;
	public Boolean frozen;
	public Boolean verified;
	/**
	 * Dates and times here are kept as plain Strings. Nothing in this class parses or validates
	 * them, so their format is whatever the producer supplied.
	 */
	public String lastDepositTime;
	public String lastWithdrawTime;
	public String accountType;
	public Boolean isDefault;
	public String defaultAccountSetDate;
	public String accountVerificationStatus;
	public String accountVerificationMethod;
	public Boolean isLastUsedAccount;
	/**
	 * toString prints cardSuffix, both names, the billing address, city, state and zip as they are
	 * stored. Logging this object writes all of those values into the log.
	 */
	public String cardSuffix;
	public String firstName;
	public String lastName;
	public String expirationDate;
	public String type;
	public String startDate;
	public String billingAddress;
	public String	countryCode;
	public String city;
	public String state;
	public String zip;
	public Integer	issueNumber;
	/**
	 * The list fields are stored and returned as the same reference, with no copy made. A change
	 * made through a getter's result is therefore seen by every holder of this object.
	 */
	public List<UMSStringKeyValuePair> additionalPaymentsFields;
	public String alias;
	public Boolean visaCheckout;
	/**
	 * Withdraw and deposit blockers are kept in separate lists, so a caller must read the list for
	 * the direction it is checking.
	 */
	public List<Blocker> withdrawBlockers;
	public List<Blocker> depositBlockers;
	public Boolean directCft;

	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * @return the accountVerificationMethod
	 */
	public String getAccountVerificationMethod() {
		return accountVerificationMethod;
	}

	/**
	 * @return the accountVerificationStatus
	 */
	public String getAccountVerificationStatus() {
		return accountVerificationStatus;
	}

	public List<UMSStringKeyValuePair> getAdditionalPaymentsFields() {
		return additionalPaymentsFields;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the billingAddress
	 */
	public String getBillingAddress() {
		return billingAddress;
	}

	/**
	 * @return the cardSuffix
	 */
	public String getCardSuffix() {
		return cardSuffix;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @return the countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * @return the defaultAccountSetDate
	 */
	public String getDefaultAccountSetDate() {
		return defaultAccountSetDate;
	}

	public List<Blocker> getDepositBlockers() {
		return depositBlockers;
	}

	/**
	 * @return the directCft
	 */
	public Boolean getDirectCft() {
		return directCft;
	}

	/**
	 * @return the edit
	 */
	public Boolean getEdit() {
		return edit;
	}

	/**
	 * @return the expirationDate
	 */
	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return the frozen
	 */
	public Boolean getFrozen() {
		return frozen;
	}

	/**
	 * @return the isDefault
	 */
	public Boolean getIsDefault() {
		return isDefault;
	}

	/**
	 * @return the isLastUsedAccount
	 */
	public Boolean getIsLastUsedAccount() {
		return isLastUsedAccount;
	}

	/**
	 * @return the issueNumber
	 */
	public Integer getIssueNumber() {
		return issueNumber;
	}

	/**
	 * @return the lastDepositTime
	 */
	public String getLastDepositTime() {
		return lastDepositTime;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @return the lastWithdrawTime
	 */
	public String getLastWithdrawTime() {
		return lastWithdrawTime;
	}

	/**
	 * @return the localPaymentAccountId
	 */
	public String getLocalPaymentAccountId() {
		return localPaymentAccountId;
	}

	/**
	 * @return the methodCode
	 */
	public String getMethodCode() {
		return methodCode;
	}

	/**
	 * @return the parentMethodCode
	 */
	public String getParentMethodCode() {
		return parentMethodCode;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the verified
	 */
	public Boolean getVerified() {
		return verified;
	}

	/**
	 * @return the view
	 */
	public Boolean getView() {
		return view;
	}

	/**
	 * @return the visaCheckout
	 */
	public Boolean getVisaCheckout() {
		return visaCheckout;
	}

	public List<Blocker> getWithdrawBlockers() {
		return withdrawBlockers;
	}

	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @param accountVerificationMethod the accountVerificationMethod to set
	 */
	public void setAccountVerificationMethod(String accountVerificationMethod) {
		this.accountVerificationMethod = accountVerificationMethod;
	}

	/**
	 * @param accountVerificationStatus the accountVerificationStatus to set
	 */
	public void setAccountVerificationStatus(String accountVerificationStatus) {
		this.accountVerificationStatus = accountVerificationStatus;
	}

	public void setAdditionalPaymentsFields(
			List<UMSStringKeyValuePair> additionalPaymentsFields) {
		this.additionalPaymentsFields = additionalPaymentsFields;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @param billingAddress the billingAddress to set
	 */
	public void setBillingAddress(String billingAddress) {
		this.billingAddress = billingAddress;
	}

	/**
	 * @param cardSuffix the cardSuffix to set
	 */
	public void setCardSuffix(String cardSuffix) {
		this.cardSuffix = cardSuffix;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @param countryCode the countryCode to set
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * @param defaultAccountSetDate the defaultAccountSetDate to set
	 */
	public void setDefaultAccountSetDate(String defaultAccountSetDate) {
		this.defaultAccountSetDate = defaultAccountSetDate;
	}

	public void setDepositBlockers(List<Blocker> depositBlockers) {
		this.depositBlockers = depositBlockers;
	}

	public void setDirectCft(Boolean directCft) {
		this.directCft = directCft;
	}

	/**
	 * @param edit the edit to set
	 */
	public void setEdit(Boolean edit) {
		this.edit = edit;
	}

	/**
	 * @param expirationDate the expirationDate to set
	 */
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param frozen the frozen to set
	 */
	public void setFrozen(Boolean frozen) {
		this.frozen = frozen;
	}

	/**
	 * @param isDefault the isDefault to set
	 */
	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * @param isLastUsedAccount the isLastUsedAccount to set
	 */
	public void setIsLastUsedAccount(Boolean isLastUsedAccount) {
		this.isLastUsedAccount = isLastUsedAccount;
	}

	/**
	 * @param issueNumber the issueNumber to set
	 */
	public void setIssueNumber(Integer issueNumber) {
		this.issueNumber = issueNumber;
	}

	/**
	 * @param lastDepositTime the lastDepositTime to set
	 */
	public void setLastDepositTime(String lastDepositTime) {
		this.lastDepositTime = lastDepositTime;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @param lastWithdrawTime the lastWithdrawTime to set
	 */
	public void setLastWithdrawTime(String lastWithdrawTime) {
		this.lastWithdrawTime = lastWithdrawTime;
	}

	/**
	 * @param localPaymentAccountId the localPaymentAccountId to set
	 */
	public void setLocalPaymentAccountId(String localPaymentAccountId) {
		this.localPaymentAccountId = localPaymentAccountId;
	}

	/**
	 * @param methodCode the methodCode to set
	 */
	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	/**
	 * @param parentMethodCode the parentMethodCode to set
	 */
	public void setParentMethodCode(String parentMethodCode) {
		this.parentMethodCode = parentMethodCode;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param verified the verified to set
	 */
	public void setVerified(Boolean verified) {
		this.verified = verified;
	}

	/**
	 * @param view the view to set
	 */
	public void setView(Boolean view) {
		this.view = view;
	}

	public void setVisaCheckout(Boolean visaCheckout) {
		this.visaCheckout = visaCheckout;
	}

	public void setWithdrawBlockers(List<Blocker> withdrawBlockers) {
		this.withdrawBlockers = withdrawBlockers;
	}

	/**
	 * @param zip the zip to set
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output lists fields in declaration order as name=value pairs. Null fields print as
		// "null", because StringBuilder.append renders a null reference that way.
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentAccountData [methodCode=");
		builder.append(methodCode).append(", parentMethodCode=");
		builder.append(parentMethodCode).append(", localPaymentAccountId=");
		builder.append(localPaymentAccountId).append(", view=");
		builder.append(view);
		builder.append(", edit=");
		builder.append(edit);
		builder.append(", frozen=");
		builder.append(frozen);
		builder.append(", verified=");
		builder.append(verified);
		builder.append(", lastDepositTime=");
		builder.append(lastDepositTime).append(", lastWithdrawTime=");
		builder.append(lastWithdrawTime).append(", accountType=");
		builder.append(accountType).append(", isDefault=");
		builder.append(isDefault);
		builder.append(", defaultAccountSetDate=");
		builder.append(defaultAccountSetDate).append(", accountVerificationStatus=");
		builder.append(accountVerificationStatus).append(", accountVerificationMethod=");
		builder.append(accountVerificationMethod).append(", isLastUsedAccount=");
		builder.append(isLastUsedAccount);
		builder.append(", cardSuffix=");
		builder.append(cardSuffix).append(", firstName=");
		builder.append(firstName).append(", lastName=");
		builder.append(lastName).append(", expirationDate=");
		builder.append(expirationDate).append(", type=");
		builder.append(type).append(", startDate=");
		builder.append(startDate).append(", billingAddress=");
		builder.append(billingAddress).append(", countryCode=");
		builder.append(countryCode).append(", city=");
		builder.append(city).append(", state=");
		builder.append(state).append(", zip=");
		builder.append(zip).append(", issueNumber=");
		builder.append(issueNumber);
		builder.append(", additionalPaymentsFields=");
		// Lists are appended through their own toString, so the text depends on the list type and
		// on how UMSStringKeyValuePair and Blocker print themselves.
		builder.append(additionalPaymentsFields);
		builder.append(", alias=");
		builder.append(alias).append(", visaCheckout=");
		builder.append(visaCheckout);
		builder.append(", withdrawBlockers=");
		builder.append(withdrawBlockers);
		builder.append(", depositBlockers=");
		builder.append(depositBlockers);
		builder.append(", directCft=");
		builder.append(directCft);
		// If a field is added to the class, it must also be appended here, or it will silently be
		// left out of log output.
		builder.append("]");
		return builder.toString();
	}
	
}
