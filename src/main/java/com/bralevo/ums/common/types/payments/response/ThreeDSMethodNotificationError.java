package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;
import com.bralevo.ums.common.types.payments.pojo.Payments;

/**
 * Represents an error response related to the 3D Secure (3DS) method notification process.
 * This class extends OGPBaseUmsgwError and includes payment-related information.
 */
public class ThreeDSMethodNotificationError extends OGPBaseUmsgwError {
	
    /**
	 * The payment details associated with the 3DS method notification.
	 */
	public Payments payments;

    /**
     * Gets the payments object.
     * @return The payments object.
     */
	public Payments getPayments() {
		// Returns the stored reference, which is null until the setter is called.
		return payments;
	}
	
    /**
     * Sets the payments object.
     * @param payments The payments object.
     */
	public void setPayments(Payments payments) {
		this.payments = payments;
	}
	
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ThreeDSMethodNotificationError [");
        builder.append("payments=").append(payments);
        // The inherited error fields are nested in brackets right after the payments value.
        builder.append("[").append(super.toString()).append("]");
        builder.append("]");
        return builder.toString();
    }
}
