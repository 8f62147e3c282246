/*
 * Request naming which kinds of URL the client wants, as a list of type strings. It exposes that
 * list through IGetUrlsRequest.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.security.authentication.requests.IGetUrlsRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;

import java.util.List;

public class GetUrlsRequest extends RequestMessage implements IGetUrlsRequest{

	public static final long serialVersionUID = -4001281582673461806L;

	public final static int ID = MessagesEnum.SystemGetUrlsRequest.getId();

	/**
	 * The constructor and setter store the given list reference itself. Changes the caller makes
	 * to that list afterwards show through getUrlTypes. A null list stays null.
	 */
	public List<String> urlTypes;

	public GetUrlsRequest() {
		// The no-argument form leaves urlTypes null until setUrlTypes is called.
		super(ID, 0);		
	}

	public GetUrlsRequest(List<String> urlTypes) {
		super(ID, 0);
		this.urlTypes = urlTypes;
	}

	@Override
	public List<String> getUrlTypes() {
		return urlTypes;
	}

	public void setUrlTypes(List<String> urlTypes) {
		this.urlTypes = urlTypes;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("GetUrlsRequest [urlTypes=").append(urlTypes)
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
}
