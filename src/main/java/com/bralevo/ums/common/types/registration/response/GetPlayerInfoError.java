/*
 * Error type for the player info request, passing 0 to its base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerInfoError extends OGPBaseUmsgwError {

    public GetPlayerInfoError() {
        super(0);
    }

}
