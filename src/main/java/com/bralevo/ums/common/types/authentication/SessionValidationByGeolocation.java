/*
 * Holds a geolocation validation request as an IData object, with coordinates, a geopacket string,
 * a transaction id and an error string. Every value is a plain string with no parsing, so the
 * coordinates stay in the text form the caller sent.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

/*
 * DTO class to hold geolocation validation request data
 */
public class SessionValidationByGeolocation implements IData {

	/*
	 * Serial version UID
	 */
	public static final long serialVersionUID = -2083055628354057254L;

	/*
	 * Fields for Pojo
	 */
	public String error;
	public String geopacket;
	/**
	 * Latitude and longitude are both strings, and any conversion to numbers is left to the code
	 * that reads them.
	 */
	public String latitude;
	public String longitude;
	public String transactionId;

	/*
	 * Constructor
	 */
	public SessionValidationByGeolocation() {
		super();
	}

	/*
	 * Getters and Setters
	 */
	public String getError() {
		return error;
	}

	public String getGeopacket() {
		return geopacket;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setGeopacket(String geopacket) {
		this.geopacket = geopacket;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		// Prints the coordinates first, then geopacket, transactionId and error, which differs
		// from the order the fields are declared in. Unset values show as null.
		return "SessionValidationByGeolocation ["
				+ "latitude=" + latitude
				+ ", longitude=" + longitude
				+ ", geopacket=" + geopacket
				+ ", transactionId=" + transactionId
				+ ", error=" + error
				+ "]";
	}

}
