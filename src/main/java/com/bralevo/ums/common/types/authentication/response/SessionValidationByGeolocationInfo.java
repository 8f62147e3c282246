/*
 * Validation data holding the results of a geolocation step: a provider name, a next check-in
 * value, a license, a transaction id and a list of key-value properties. The five-argument
 * constructor fills all of them at once. The no-argument constructor leaves them null, to be
 * filled later through the setters or by writing the public fields. Both constructors pass 0 to
 * the base constructor, and toString lists every field before the base text.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class SessionValidationByGeolocationInfo extends ValidationDataInfo implements ISessionValidationDataInfo {

	public static final long serialVersionUID = 1426331056488106712L;

	public SessionValidationByGeolocationInfo() {
		super(0);
	}

	/**
	 * Stores each argument as given, nulls included; the properties list is kept by reference, so
	 * later changes the caller makes to that list show up here.
	 */
	public SessionValidationByGeolocationInfo(String geolocationProvider, Long nextCheckIn, String license,
			String transactionId, List<StringKeyValuePair> properties) {
		super(0);
		this.geolocationProvider = geolocationProvider;
		this.nextCheckIn = nextCheckIn;
		this.license = license;
		this.transactionId = transactionId;
		this.properties = properties;
	}

	public String geolocationProvider;
	/**
	 * A boxed Long, so an unset check-in stays null rather than defaulting to zero, and it prints
	 * as null.
	 */
	public Long nextCheckIn;
	public String license;
	public String transactionId;
	/**
	 * The constructor, the setter and the getter all pass this list by reference and never copy
	 * it.
	 */
	public List<StringKeyValuePair> properties;

	/**
	 * @return the geolocationProvider
	 */
	public String getGeolocationProvider() {
		return geolocationProvider;
	}

	/**
	 * @return the license
	 */
	public String getLicense() {
		return license;
	}

	/**
	 * @return the nextCheckIn
	 */
	public Long getNextCheckIn() {
		return nextCheckIn;
	}

	/**
	 * @return the properties
	 */
	public List<StringKeyValuePair> getProperties() {
		return properties;
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * @param geolocationProvider
	 *            the geolocationProvider to set
	 */
	public void setGeolocationProvider(String geolocationProvider) {
		this.geolocationProvider = geolocationProvider;
	}

	/**
	 * @param license
	 *            the license to set
	 */
	public void setLicense(String license) {
		this.license = license;
	}

	/**
	 * @param nextCheckIn
	 *            the nextCheckIn to set
	 */
	public void setNextCheckIn(Long nextCheckIn) {
		this.nextCheckIn = nextCheckIn;
	}

	/**
	 * @param properties
	 *            the properties to set
	 */
	public void setProperties(List<StringKeyValuePair> properties) {
		this.properties = properties;
	}

	/**
	 * @param transactionId
	 *            the transactionId to set
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The properties list prints through the list's own toString, so that part of the output
		// depends on how StringKeyValuePair formats itself.
		builder.append("SessionValidationByGeolocationInfo [geolocationProvider=").append(geolocationProvider)
				.append(", nextCheckIn=").append(nextCheckIn).append(", license=").append(license)
				.append(", transactionId=").append(transactionId).append(", properties=").append(properties)
				.append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
