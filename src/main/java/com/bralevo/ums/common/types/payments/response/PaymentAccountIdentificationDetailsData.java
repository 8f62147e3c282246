package com.bralevo.ums.common.types.payments.response;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

/**
 * Represents a container class for identifying information about a payment account.
 * This includes identifiers of the account at both the local and remote endpoints.
 */
public class PaymentAccountIdentificationDetailsData {

    /** The identifier for the account on the remote side. */
    public String remotePaymentAccountId;

    /** The local identifier for the account. */
    public String localPaymentAccountId;

    /** The card suffix of the account, if applicable. */
    public String cardSuffix;

    /** A list of additional key-value pairs containing supplementary data about the account. */
    public List<StringKeyValuePair> additionalPaymentsFields;

    /**
     * Gets the list of additional data fields.
     * @return The list of StringKeyValuePair objects.
     */
    public List<StringKeyValuePair> getAdditionalPaymentsFields() {
        // Returns the list reference itself, so callers that change it also change this object.
        return additionalPaymentsFields;
    }

    /**
     * Gets the card suffix.
     * @return The card suffix string.
     */
    public String getCardSuffix() {
        return cardSuffix;
    }

    /**
     * Gets the local payment account ID.
     * @return The local account ID string.
     */
    public String getLocalPaymentAccountId() {
        return localPaymentAccountId;
    }

    /**
     * Gets the remote payment account ID.
     * @return The remote account ID string.
     */
    public String getRemotePaymentAccountId() {
        return remotePaymentAccountId;
    }
    
    /**
     * Sets the list of additional data fields.
     * @param additionalPaymentsFields The list of StringKeyValuePair objects to set.
     */
    public void setAdditionalPaymentsFields(List<StringKeyValuePair> additionalPaymentsFields) {
        // The list is stored by reference and not copied; null is stored as is.
        this.additionalPaymentsFields = additionalPaymentsFields;
    }

    /**
     * Sets the card suffix.
     * @param cardSuffix The card suffix string to set.
     */
    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    /**
     * Sets the local payment account identifier.
     * @param localPaymentAccountId The local account ID string to set.
     */
    public void setLocalPaymentAccountId(String localPaymentAccountId) {
        this.localPaymentAccountId = localPaymentAccountId;
    }

    /**
     * Sets the remote payment account identifier.
     * @param remotePaymentAccountId The remote account ID string to set.
     */
    public void setRemotePaymentAccountId(String remotePaymentAccountId) {
        this.remotePaymentAccountId = remotePaymentAccountId;
    }
    
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentAccountIdentificationDetailsData [");
        // Fields are printed in declaration order; unset ones print as "null".
        builder.append("remotePaymentAccountId=").append(remotePaymentAccountId);
        builder.append(", ");
        builder.append("localPaymentAccountId=").append(localPaymentAccountId);
        builder.append(", ");
        builder.append("cardSuffix=").append(cardSuffix);
        builder.append(", ");
        // Each pair's own toString shapes the output, through the list's element-by-element
        // format.
        builder.append("additionalPaymentsFields=").append(additionalPaymentsFields);
        builder.append("]");
        return builder.toString();
    }
}
