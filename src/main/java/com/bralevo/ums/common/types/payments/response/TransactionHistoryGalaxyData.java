package com.bralevo.ums.common.types.payments.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/**
 * Represents detailed transaction data for displaying in a customer's transaction history.
 */
public class TransactionHistoryGalaxyData {

    /** The transaction identifier on the remote side. */
    public String remoteTransactionId;

    /** The current status of the transaction. */
    public String status;

    /** The transaction amount details. */
    public OGPMoneyInfo amount;

    /** The code identifying the payment method used. */
    public String methodCode;

    /** The code identifying the parent of the payment method. */
    public String parentMethodCode;

    /** The transaction identifier on the local side. */
    public String localTransactionId;

    /** The type of transaction. */
    public String type;

    /** The time the transaction occurred. */
    public String time;

    /** An associated promotional code, if used. */
    public String promotionalCode;

    /** Details identifying the payment account used. */
    public PaymentAccountIdentificationDetailsData paymentAccountDetails;

    /** The name of the wallet involved in the transaction. */
    public String ftWalletName;

    /** A regulator reference code, if any. */
    public String regulatorReferenceCode;

    /** The type of client where the transaction originated. */
    public String clientType;

    /** A code identifying the payment network used, if applicable. */
    public Long networkCode;

    /** The fee applied to the transaction. */
    public OGPMoneyInfo fee;

    /** An optional additional payment fee. */
    public OGPMoneyInfo additionalPaymentFee;

    /** The PIN associated with the transaction, if applicable. */
    public String pin;

    /** The credit slip information, if applicable. */
    public String creditSlip;

    /** The identifier of the till, if applicable. */
    public String tillId;
    
    /** The human-readable name of the payment method. */
    public String methodName;

    /** The identifier of the withdraw request. */
    public String withdrawRequestId;

    /**
     * Gets the additional payment fee.
     * @return The additional payment fee.
     */
    public OGPMoneyInfo getAdditionalPaymentFee() {
    	return additionalPaymentFee;
    }

    /**
     * Gets the amount.
     * @return The amount.
     */
    public OGPMoneyInfo getAmount() {
        // The money fields return their stored references, so editing them changes this record.
        return amount;
    }

    /**
     * Gets the client type.
     * @return The client type.
     */
	public String getClientType() {
		return clientType;
	}

    /**
     * Gets the credit slip information.
     * @return The credit slip.
     */
	public String getCreditSlip() {
		return creditSlip;
	}

    /**
     * Gets the fee.
     * @return The fee.
     */
    public OGPMoneyInfo getFee() {
        return fee;
    }

    /**
     * Gets the ft wallet name.
     * @return The ft wallet name.
     */
	public String getFtWalletName() {
		return ftWalletName;
	}

    /**
     * Gets the local transaction ID.
     * @return The local transaction ID.
     */
	public String getLocalTransactionId() {
		return localTransactionId;
	}

    /**
     * Gets the method code.
     * @return The method code.
     */
	public String getMethodCode() {
		return methodCode;
	}

    /**
     * Gets the method name.
     * @return The method name.
     */
	public String getMethodName() {
		return methodName;
	}

    /**
     * Gets the network code.
     * @return The network code.
     */
	public Long getNetworkCode() {
		// Boxed Long, so a transaction with no network code returns null instead of zero.
		return networkCode;
	}

    /**
     * Gets the parent method code.
     * @return The parent method code.
     */
	public String getParentMethodCode() {
		return parentMethodCode;
	}

	/**
     * Gets the payment account details.
     * @return The payment account details.
     */
	public PaymentAccountIdentificationDetailsData getPaymentAccountDetails() {
		return paymentAccountDetails;
	}

    /**
     * Gets the PIN.
     * @return The PIN.
     */
	public String getPin() {
		return pin;
	}

    /**
     * Gets the promotional code.
     * @return The promotional code.
     */
	public String getPromotionalCode() {
		return promotionalCode;
	}

    /**
     * Gets the regulator reference code.
     * @return The regulator reference code.
     */
	public String getRegulatorReferenceCode() {
		return regulatorReferenceCode;
	}

    /**
     * Gets the remote transaction ID.
     * @return The remote transaction ID.
     */
	public String getRemoteTransactionId() {
		return remoteTransactionId;
	}

	/**
     * Gets the status.
     * @return The status.
     */
	public String getStatus() {
		return status;
	}

    /**
     * Gets the till ID.
     * @return The till ID.
     */
	public String getTillId() {
		return tillId;
	}

    /**
     * Gets the time.
     * @return The time.
     */
	public String getTime() {
		return time;
	}

    /**
     * Gets the type.
     * @return The type.
     */
	public String getType() {
		return type;
	}

    /**
     * Gets the withdrawal request ID.
     * @return The withdrawal request ID.
     */
	public String getWithdrawRequestId() {
		return withdrawRequestId;
	}

    /**
     * Sets the additional payment fee.
     * @param additionalPaymentFee The additional payment fee.
     */
    public void setAdditionalPaymentFee(OGPMoneyInfo additionalPaymentFee) {
        this.additionalPaymentFee = additionalPaymentFee;
    }

    /**
     * Sets the amount.
     * @param amount The amount.
     */
    public void setAmount(OGPMoneyInfo amount) {
        this.amount = amount;
    }

    /**
     * Sets the client type.
     * @param clientType The client type.
     */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

    /**
     * Sets the credit slip information.
     * @param creditSlip The credit slip.
     */
	public void setCreditSlip(String creditSlip) {
		this.creditSlip = creditSlip;
	}

    /**
     * Sets the fee.
     * @param fee The fee.
     */
    public void setFee(OGPMoneyInfo fee) {
        this.fee = fee;
    }

    /**
     * Sets the ft wallet name.
     * @param ftWalletName The ft wallet name.
     */
	public void setFtWalletName(String ftWalletName) {
		this.ftWalletName = ftWalletName;
	}

    /**
     * Sets the local transaction ID.
     * @param localTransactionId The local transaction ID.
     */
	public void setLocalTransactionId(String localTransactionId) {
		this.localTransactionId = localTransactionId;
	}

    /**
     * Sets the method code.
     * @param methodCode The method code.
     */
	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

    /**
     * Sets the method name.
     * @param methodName The method name.
     */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

    /**
     * Sets the network code.
     * @param networkCode The network code.
     */
	public void setNetworkCode(Long networkCode) {
		// Null is allowed and means no network code was set.
		this.networkCode = networkCode;
	}

    /**
     * Sets the parent method code.
     * @param parentMethodCode The parent method code.
     */
	public void setParentMethodCode(String parentMethodCode) {
		this.parentMethodCode = parentMethodCode;
	}

	/**
     * Sets the payment account details.
     * @param paymentAccountDetails The payment account details.
     */
	public void setPaymentAccountDetails(PaymentAccountIdentificationDetailsData paymentAccountDetails) {
		this.paymentAccountDetails = paymentAccountDetails;
	}

    /**
     * Sets the PIN.
     * @param pin The PIN.
     */
	public void setPin(String pin) {
		this.pin = pin;
	}

    /**
     * Sets the promotional code.
     * @param promotionalCode The promotional code.
     */
	public void setPromotionalCode(String promotionalCode) {
		this.promotionalCode = promotionalCode;
	}

    /**
     * Sets the regulator reference code.
     * @param regulatorReferenceCode The regulator reference code.
     */
	public void setRegulatorReferenceCode(String regulatorReferenceCode) {
		this.regulatorReferenceCode = regulatorReferenceCode;
	}

    /**
     * Sets the remote transaction ID.
     * @param remoteTransactionId The remote transaction ID.
     */
	public void setRemoteTransactionId(String remoteTransactionId) {
		this.remoteTransactionId = remoteTransactionId;
	}

	/**
     * Sets the status.
     * @param status The status.
     */
	public void setStatus(String status) {
		this.status = status;
	}

    /**
     * Sets the till ID.
     * @param tillId The till ID.
     */
	public void setTillId(String tillId) {
		this.tillId = tillId;
	}

    /**
     * Sets the time.
     * @param time The time.
     */
	public void setTime(String time) {
		this.time = time;
	}

    /**
     * Sets the type.
     * @param type The type.
     */
	public void setType(String type) {
		this.type = type;
	}

    /**
     * Sets the withdrawal request ID.
     * @param withdrawRequestId The withdrawal request ID.
     */
	public void setWithdrawRequestId(String withdrawRequestId) {
		this.withdrawRequestId = withdrawRequestId;
	}

    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        // Every field is printed in declaration order, including the PIN and credit slip; unset
        // values print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("TransactionHistoryGalaxyData [");
        builder.append("remoteTransactionId=").append(remoteTransactionId);
        builder.append(", ");
        builder.append("status=").append(status);
        builder.append(", ");
        builder.append("amount=").append(amount);
        builder.append(", ");
        builder.append("methodCode=").append(methodCode);
        builder.append(", ");
        builder.append("parentMethodCode=").append(parentMethodCode);
        builder.append(", ");
        builder.append("localTransactionId=").append(localTransactionId);
        builder.append(", ");
        builder.append("type=").append(type);
        builder.append(", ");
        builder.append("time=").append(time);
        builder.append(", ");
        builder.append("promotionalCode=").append(promotionalCode);
        builder.append(", ");
        builder.append("paymentAccountDetails=").append(paymentAccountDetails);
        builder.append(", ");
        builder.append("ftWalletName=").append(ftWalletName);
        builder.append(", ");
        builder.append("regulatorReferenceCode=").append(regulatorReferenceCode);
        builder.append(", ");
        builder.append("clientType=").append(clientType);
        builder.append(", ");
        // A null network code prints as "null", while a set one prints as its decimal value.
        builder.append("networkCode=").append(networkCode);
        builder.append(", ");
        builder.append("fee=").append(fee);
        builder.append(", ");
        builder.append("additionalPaymentFee=").append(additionalPaymentFee);
        builder.append(", ");
        builder.append("pin=").append(pin);
        builder.append(", ");
        builder.append("creditSlip=").append(creditSlip);
        builder.append(", ");
        builder.append("tillId=").append(tillId);
        builder.append(", ");
        builder.append("methodName=").append(methodName);
        builder.append(", ");
        builder.append("withdrawRequestId=").append(withdrawRequestId);
        builder.append("]");
        return builder.toString();
    }
}
