/*
 * Error type for the document upload status listener, built by passing 0 to the shared error base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class DocumentUploadStatusListenerError extends OGPBaseUmsgwError {

    public DocumentUploadStatusListenerError() {
        super(0);
    }

}
