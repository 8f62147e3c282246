/*
 * Mutable IData holder for one URL entry: a type label, the URL and a priority. The no-argument
 * constructor leaves all three null, and the three-argument one sets them in the order urlType,
 * url, priority.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.core.common.types.api.IData;

public class GetUrlsResponseUrlNewWrapper implements IData{
	public String urlType;
	public String url;
	/**
	 * Boxed Integer, so null means no priority was given, which is distinct from 0.
	 */
	public Integer priority;

	public GetUrlsResponseUrlNewWrapper() {
	}

	public GetUrlsResponseUrlNewWrapper(String urlType, String url, Integer priority) {
		super();
		this.urlType = urlType;
		this.url = url;
		this.priority = priority;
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

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlType(String urlType) {
		this.urlType = urlType;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetUrlsResponseUrlNewWrapper [urlType=").append(urlType).append(", url=").append(url)
				.append(", priority=").append(priority).append("]");
		return builder.toString();
	}

}
