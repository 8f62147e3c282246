/*
 * Builds a GetUrlsRequest payload: a list of requested URL types, optional custom key-value
 * parameters, a context flag, and a fixed _type string. The tag is a final constant, so set_type
 * cannot change it and ignores its argument. This lets code that sets every bean property run
 * without failing.
 */
package com.bralevo.casino.common.types.game.common.requests;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GetUrls2RequestInfo implements IData {

	public final String _type = "com.pt.casino.platform.settings.GetUrlsRequest";

	public List<GetUrls2KeyValueData> customParameters;
	public List<String> urlType;
	public Boolean useContextByClientParameters;

	public List<GetUrls2KeyValueData> getCustomParameters() {
		return customParameters;
	}

	public List<String> getUrlType() {
		return urlType;
	}

	public Boolean getUseContextByClientParameters() {
		return useContextByClientParameters;
	}

	public String get_type() {
		return _type;
	}

	public void setCustomParameters(List<GetUrls2KeyValueData> customParameters) {
		this.customParameters = customParameters;
	}

	public void setUrlType(List<String> urlType) {
		this.urlType = urlType;
	}

	public void setUseContextByClientParameters(Boolean useContextByClientParameters) {
		this.useContextByClientParameters = useContextByClientParameters;
	}

	public void set_type(String _type) {
		// DO NOTHING
	}
	
	/**
	 * The output omits the constant _type tag.
	 */
	@GwtIncompatible
	@Override
	public String toString() {
		return "GetUrls2Info{" +
				"customParameters=" + customParameters +
				", urlType=" + urlType +
				", useContextByClientParameters=" + useContextByClientParameters +
				'}';
	}
}
