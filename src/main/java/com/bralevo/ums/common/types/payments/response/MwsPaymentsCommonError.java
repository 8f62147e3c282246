package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

/**
 * Represents an error response for common MWS Payments API operations.
 * This class extends AbstractPaymentsError and implements ISynchronousCorrelationIdData.
 */
public class MwsPaymentsCommonError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

    /**
	 * Serial version UID for Serializable interface.
	 */
	public static final long serialVersionUID = 1L;
	
    /**
     * A detailed description of the error.
     */
	public String description;

    /**
     * Constructor for the MwsPaymentsCommonError class.
     */
    public MwsPaymentsCommonError() {

    }

    /**
     * Constructor for the MwsPaymentsCommonError class.
     *
     * @param error The payment error details.
     */
    public MwsPaymentsCommonError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        // The error is handed to the superclass unchanged, so this class adds only the description
        // field.
        super(error);
    }

    /**
     * Constructor for the MwsPaymentsCommonError class.
     *
     * @param code The error code.
     * @param message The error message.
     */
    public MwsPaymentsCommonError(Integer code, String message) {
        // The code is an Integer, so a null code is passed on to the superclass as is.
        super(code, message);
    }

    /**
     * Gets the error description.
     *
     * @return The description string.
     */
	public String getDescription() {
		return description;
	}
	
    /**
     * Sets the error description.
     *
     * @param description The description string to set.
     */
	public void setDescription(String description) {
		this.description = description;
	}
	
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MwsPaymentsCommonError [");
        // The description is written directly before the inherited text, with no separator between
        // them.
        builder.append("description=").append(description);
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
