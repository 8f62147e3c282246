/*
 * Returns what an IP lookup resolved: a country value and a list of further key/value properties.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class GetIpInfoInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public String country;
	/**
	 * Order and duplicate keys are kept as the setter received them; nothing here sorts or merges
	 * entries.
	 */
	public List<StringKeyValuePair> resolvedProperties;

	public GetIpInfoInfo() {
		super(0);
	}

	public String getCountry() {
		return country;
	}

	public List<StringKeyValuePair> getResolvedProperties() {
		return resolvedProperties;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setResolvedProperties(List<StringKeyValuePair> resolvedProperties) {
		this.resolvedProperties = resolvedProperties;
	}

	@Override
	public String toString() {
		// This text leaves out the parent's toString, so inherited fields do not appear in the
		// output.
		return "GetIpInfoInfo [country=" + country + ", resolvedProperties=" + resolvedProperties + "]";
	}
}
