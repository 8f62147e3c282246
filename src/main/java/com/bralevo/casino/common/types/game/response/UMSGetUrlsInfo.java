package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

/**
 * Implements IInfo directly rather than extending AbstractCasinoGameInfo, so it has no superclass
 * state and nothing from a superclass appears in toString.
 */
public class UMSGetUrlsInfo implements IInfo {

	public List<GetUrlsResponseUrlWrapper> urlList;

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("UMSGetUrlsInfo [urlList=").append(urlList).append("]").toString();
	}

	/**
	 * Instantiates a new UMSGetUrlsInfo.
	 */
	public UMSGetUrlsInfo() {
	}

	/**
	 * Gets the urlList.
	 *
	 * @return urlList
	 */
	public List<GetUrlsResponseUrlWrapper> getUrlList() {
		return urlList;
	}

	/**
	 * Sets the urlList.
	 *
	 * @param urlList the new list of urls
	 */
	public void setUrlList(List<GetUrlsResponseUrlWrapper> urlList) {
		this.urlList = urlList;
	}

	/**
	 * The int argument is ignored. This constructor behaves the same as the no-argument one and
	 * leaves urlList null.
	 */
	public UMSGetUrlsInfo(int unused) {
	}

}
