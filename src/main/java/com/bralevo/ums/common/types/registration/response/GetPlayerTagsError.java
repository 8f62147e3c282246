/*
 * Error type for the player tags request, passing 0 to its base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerTagsError extends OGPBaseUmsgwError {

    public GetPlayerTagsError() {
        super(0);
    }

}
