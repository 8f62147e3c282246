package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.Payments;

import java.util.HashMap;
import java.util.List;

/**
 * Represents a response for a successful 3D Secure (3DS) method notification.
 * This class extends AbstractGalaxyInfo and implements IInfo.
 */
public class ThreeDSMethodNotificationInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Map of header parameters associated with the 3DS method notification.
     * @serial
	 */
    public HashMap<String, List<String>> headerParameters;

	/**
	 * The payment details associated with the 3DS method notification.
     * @serial
	 */
    public Payments payments;
	
    /**
     * Gets the header parameters.
     * @return The header parameters.
     */
	public HashMap<String, List<String>> getHeaderParameters() {
		// Returns the map reference itself, so changes made through it show up in this response.
		return headerParameters;
	}

	/**
     * Gets the payments object.
     * @return The payments.
     */
	public Payments getPayments() {
		return payments;
	}

    /**
     * Sets the header parameters.
     * @param headerParameters The header parameters.
     */
	public void setHeaderParameters(HashMap<String, List<String>> headerParameters) {
		// The map is stored by reference and not copied; null is stored as is.
		this.headerParameters = headerParameters;
	}
	
    /**
     * Sets the payments object.
     * @param payments The payments.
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
        builder.append("ThreeDSMethodNotificationInfo [");
        // Each header name is listed with its full list of values, following the map's own format.
        builder.append("headerParameters=").append(headerParameters);
        builder.append(" payments=").append(payments);
        builder.append("[").append(super.toString()).append("]");
        builder.append("]");
        return builder.toString();
    }
	
}
