/*
 * Holds one URL entry with its type and priority, built either all at once by the three-argument
 * constructor or field by field through the setters.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class GetUrlsResponseUrlWrapper implements IData {

	public String urlType;

	public String url;

	/**
	 * An Integer wrapper, so a missing priority is null rather than 0.
	 */
	public Integer priority;

	public GetUrlsResponseUrlWrapper(final String urlType, final String url, final Integer priority) {
		this.urlType = urlType;
		this.url = url;
		this.priority = priority;
	}

	/**
	 * Leaves all three fields null, for code that fills them through the setters afterwards.
	 */
	public GetUrlsResponseUrlWrapper() {

	}

	public Integer getPriority() {
		return priority;
	}

	public String getUrl() {
		return url;
	}

	public String getUrlType() {
		return urlType;
	}

	public void setPriority(final Integer priority) {
		this.priority = priority;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setUrlType(final String urlType) {
		this.urlType = urlType;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetUrlsResponseUrlWrapper [urlType=" + urlType + ", url=" + url + ", priority=" + priority + "]";
	}
}
