package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents a system-level error for common MWS Payments API operations.
 * This class extends OGPBaseUmsgwError.
 */
public class MwsPaymentsCommonSystemError extends OGPBaseUmsgwError {
		
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the inherited state is printed, because this class declares no fields of its own.
        builder.append("MwsPaymentsCommonSystemError [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
