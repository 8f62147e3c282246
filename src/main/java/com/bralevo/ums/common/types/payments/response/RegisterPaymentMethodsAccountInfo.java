package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

import java.util.HashMap;
import java.util.List;

/**
 * Represents a response object for registering a payment method account.
 * It can include redirection details.
 * This class extends AbstractRedirectInfo and implements ISynchronousCorrelationIdData.
 */
public class RegisterPaymentMethodsAccountInfo extends AbstractRedirectInfo implements ISynchronousCorrelationIdData { 
	
    /**
     * Constructor for the RegisterPaymentMethodsAccountInfo class.
     */
	public RegisterPaymentMethodsAccountInfo() {
    
    }
	
    /**
     * Constructor for the RegisterPaymentMethodsAccountInfo class.
     *
     * @param headerParameters The HTTP header parameters.
     * @see AbstractRedirectInfo#AbstractRedirectInfo(HashMap)
     */
	public RegisterPaymentMethodsAccountInfo(HashMap<String, List<String>> headerParameters) {
		// The header map goes to the superclass, which holds the redirect state this class reuses.
		super(headerParameters);
	}
	
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegisterPaymentMethodsAccountInfo [");
        // All content comes from the superclass, because this class has no fields of its own.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
