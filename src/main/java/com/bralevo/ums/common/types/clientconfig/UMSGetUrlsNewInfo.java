/*
 * Same shape as UMSGetUrlsInfo but typed to GetUrlsResponseUrlNewWrapper entries. It keeps the
 * list by reference and renders it together with the superclass text in toString.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class UMSGetUrlsNewInfo extends AbstractGalaxyInfo implements IInfo{

	public List<GetUrlsResponseUrlNewWrapper> urlList;

	public UMSGetUrlsNewInfo() {
		super(0);
	}

	public List<GetUrlsResponseUrlNewWrapper> getUrlList() {
		return urlList;
	}

	public void setUrlList(List<GetUrlsResponseUrlNewWrapper> urlList) {
		this.urlList = urlList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null urlList prints as urlList=null, and each entry prints through its own toString.
		builder.append("UMSGetUrlsNewInfo [urlList=").append(urlList).append(", [").append(super.toString()).append("]")
				.append("]");
		return builder.toString();
	}

	public UMSGetUrlsNewInfo(int i) {
		super(0);
	}

}
