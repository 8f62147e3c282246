/*
 * Error type for storing an uploaded document URL. Both constructors pass 0 to OGPBaseUmsgwError,
 * and the second also forwards an error code and its details.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetUploadedDocumentUrlError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public SetUploadedDocumentUrlError() {
		super(0);
	}

	public SetUploadedDocumentUrlError(int errorCode, String errorDetails) {
		super(errorCode, errorDetails, 0);
	}
}
