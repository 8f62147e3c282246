package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

/**
 * Represents the response for registration of a payment method account
 * that completes without requiring a redirect.
 * This class extends AbstractPaymentsInfo and implements ISynchronousCorrelationIdData.
 */
public class RegisterPaymentMethodsAccountNoRedirectInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {

	/**
	 * Serial version UID for Serializable interface.
	 */
    public static final long serialVersionUID = 1L;

    /**
     * Constructor for the RegisterPaymentMethodsAccountNoRedirectInfo class.
     */
	public RegisterPaymentMethodsAccountNoRedirectInfo()
	{
	}

    /**
     * Constructor for the RegisterPaymentMethodsAccountNoRedirectInfo class.
     *
     * @param payments The payments-related data.
     * @see AbstractPaymentsInfo#AbstractPaymentsInfo(Payments)
     */
	public RegisterPaymentMethodsAccountNoRedirectInfo(Payments payments)
	{
		// The payments data is kept by the superclass; this class adds no fields.
		super(payments);
	}
	
	/**
	 * Returns a string representation of the object.
	 *
	 * @return A string containing the object's field values.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RegisterPaymentMethodsAccountNoRedirectInfo [");
		// Only the inherited state is printed.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
