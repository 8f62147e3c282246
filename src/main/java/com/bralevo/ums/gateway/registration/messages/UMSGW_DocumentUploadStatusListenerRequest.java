/*
 * Carries a document upload status listener call: a verification provider name plus GET and POST
 * parameter lists of StringKeyValuePair entries. They are set through setters after the
 * no-argument constructor fixes the MessagesEnum ID, and read through the
 * IDocumentUploadStatusListenerRequest getters. toString lists the provider and both parameter
 * lists before the base class text.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IDocumentUploadStatusListenerRequest;

import java.util.List;

public class UMSGW_DocumentUploadStatusListenerRequest extends AbstractCorrelationIdGalaxyRequest implements IDocumentUploadStatusListenerRequest {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_DocumentUploadStatusListenerRequest.getId();

	public List<StringKeyValuePair> requestPostParams;

	public List<StringKeyValuePair> requestGetParams;

	public String verificationProvider;

	public UMSGW_DocumentUploadStatusListenerRequest() {
		// The MessagesEnum ID and 0 go to the correlation-id base class, and all three fields
		// start null.
		super(ID, 0);
	}

	@Override
	public List<StringKeyValuePair> getRequestGetParams() {
		return requestGetParams;
	}

	@Override
	public List<StringKeyValuePair> getRequestPostParams() {
		return requestPostParams;
	}

	@Override
	public String getVerificationProvider() {
		return verificationProvider;
	}

	public void setRequestGetParams(List<StringKeyValuePair> requestGetParams) {
		this.requestGetParams = requestGetParams;
	}

	public void setRequestPostParams(List<StringKeyValuePair> requestPostParams) {
		this.requestPostParams = requestPostParams;
	}

	public void setVerificationProvider(String verificationProvider) {
		this.verificationProvider = verificationProvider;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Unlike the deposit token listener request, the parameter lists here are appended through
		// the list's own toString. A null list prints as null, and each pair appears as it renders
		// itself.
		sb.append("UMSGW_DocumentUploadStatusListenerRequest [verificationProvider=")
				.append(verificationProvider)
				.append(", requestGetParams=")
				.append(requestGetParams)
				.append(", requestPostParams=")
				.append(requestPostParams)
				.append(", [")
				.append(super.toString())
				.append("]")
				.append("]");
		return sb.toString();
	}

}
