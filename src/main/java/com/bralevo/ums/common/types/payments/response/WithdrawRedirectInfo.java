package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

import java.util.HashMap;
import java.util.List;

/**
 * Represents the response to a withdrawal request that requires a redirect.
 * This class extends AbstractRedirectInfo and implements ISynchronousCorrelationIdData.
 */
public class WithdrawRedirectInfo extends AbstractRedirectInfo implements ISynchronousCorrelationIdData  {
	
    /**
     * Constructor for the WithdrawRedirectInfo class.
     */
    public WithdrawRedirectInfo() {
    
    }

    /**
     * Constructor for the WithdrawRedirectInfo class.
     *
     * @param headerParameters The HTTP header parameters.
     * @see AbstractRedirectInfo#AbstractRedirectInfo(HashMap)
     */
    public WithdrawRedirectInfo(HashMap<String, List<String>> headerParameters) {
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
        builder.append("WithdrawRedirectInfo [");
        // All content comes from the superclass, because this class has no fields of its own.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
