/*
 * Builds a request for a list of URL types together with client context, tagged with the
 * UMSGetURLSRequest ID. It extends RequestMessage directly, and each field is public, with a
 * matching getter from IGetUrlsRequest and a setter. Any field that is never set stays null, and
 * toString prints it as "null".
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetUrlsRequest;
import com.bralevo.core.messages.api.RequestMessage;

import java.util.List;

public class GetURLsRequest extends RequestMessage implements IGetUrlsRequest {
	private static final long serialVersionUID = 1146973089129884813L;
	
	/**
	 * The ID is held as a boxed Integer, whereas most messages here use int.
	 */
	public static final Integer ID = MessagesEnumCasino.UMSGetURLSRequest.getId();

	public List<String> urlTypeList;
	public String casinoName;
	public String clientSkin;
	public String clientPlatform;
	public String clientType;
	public String language;
	public String creferer;
	
	public GetURLsRequest() {
		// This passes the literal 0 as the second parent argument, in the same way as
		// GameLimitsRequest.
		super(ID, 0);
	}

	public GetURLsRequest(List<String> urlTypeList) {
		// Chaining to this() sets the ID first, and then the caller's list reference is stored as
		// given, not copied.
		this();
		this.urlTypeList = urlTypeList;
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "GetURLsRequest [urlTypeList=" + urlTypeList + ", casinoName="
		    + casinoName + ", clientSkin=" + clientSkin + ", clientPlatform="
		    + clientPlatform + ", clientType=" + clientType + ", language="
		    + language + ", creferer=" + creferer + ", " + super.toString() + "]";
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public String getClientSkin() {
		return clientSkin;
	}

	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getCreferer() {
		return creferer;
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public List<String> getUrlTypeList() {
		// This returns the stored reference itself, so changes a caller makes to the list show in
		// this request.
		return urlTypeList;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientSkin(String clientSkin) {
		this.clientSkin = clientSkin;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setCreferer(String creferer) {
		this.creferer = creferer;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setUrlTypeList(List<String> urlTypeList) {
		this.urlTypeList = urlTypeList;
	}
}
