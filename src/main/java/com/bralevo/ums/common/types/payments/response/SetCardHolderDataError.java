package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error response related to setting cardholder data.
 * This class extends OGPBaseUmsgwError.
 */
public class SetCardHolderDataError extends OGPBaseUmsgwError {
		
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the inherited state is printed, because this class declares no fields of its own.
        builder.append("SetCardHolderDataError [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
    
}
