package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error related to a failure in managing
 * bank account operations.
 * This class extends OGPBaseUmsgwError to encompass the general UMS gateway error structure.
 */
public class ManageBankAccountsError extends OGPBaseUmsgwError {
		
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the inherited state is printed, because this class declares no fields of its own.
        builder.append("ManageBankAccountsError [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
