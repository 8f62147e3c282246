/*
 * Error type for the initiate document upload request, passing 0 to the shared error base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class InitiateDocumentUploadError extends OGPBaseUmsgwError {

    public InitiateDocumentUploadError() {
        super(0);
    }

}
