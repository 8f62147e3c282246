/*
 * Error type for the temporary token call, built on OGPBaseUmsgwError with constructor argument 0.
 */
package com.bralevo.ums.common.types.sso.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTemporaryAuthenticationTokenError extends OGPBaseUmsgwError {
    public GetTemporaryAuthenticationTokenError() {
        super(0);
    }
}
