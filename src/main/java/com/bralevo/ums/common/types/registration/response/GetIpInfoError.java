/*
 * Error type for the IP info request, passing 0 to the shared error base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetIpInfoError extends OGPBaseUmsgwError {

    public GetIpInfoError() {
        super(0);
    }

}
