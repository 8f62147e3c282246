/*
 * Error type for the document upload configuration request, built by passing 0 to the shared error
 * base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetDocumentUploadConfError extends OGPBaseUmsgwError {
    public GetDocumentUploadConfError() {
        super(0);
    }

}
