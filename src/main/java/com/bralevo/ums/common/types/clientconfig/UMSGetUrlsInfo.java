/*
 * Response info holding a list of GetUrlsResponseUrlWrapper entries. The setter stores the list
 * reference as given and the getter returns that same reference, so caller and holder share one
 * list.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class UMSGetUrlsInfo extends AbstractGalaxyInfo implements IInfo {

	public List<GetUrlsResponseUrlWrapper> urlList;

	public UMSGetUrlsInfo() {
		super(0);
	}

	public List<GetUrlsResponseUrlWrapper> getUrlList() {
		return urlList;
	}

	public void setUrlList(List<GetUrlsResponseUrlWrapper> urlList) {
		this.urlList = urlList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output nests the superclass text, as in "UMSGetUrlsInfo [urlList=[...], [<super
		// text>]]"; a null list prints as null.
		builder.append("UMSGetUrlsInfo [urlList=").append(urlList).append(", [").append(super.toString()).append("]")
				.append("]");
		return builder.toString();
	}

}
