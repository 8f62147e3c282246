/*
 * Error type for fetching document upload data, built either empty or from a code and a message.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetDocumentUploadDataError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetDocumentUploadDataError() {
		super(0);
	}

	public GetDocumentUploadDataError(int errorCode, String errorMessage) {
		// Adds 0 as the third superclass argument.
		super(errorCode, errorMessage, 0);
	}
}
