/*
 * Error type for the player regulation statuses request, passing 0 to the shared error base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerRegulationStatusesError extends OGPBaseUmsgwError {

    public GetPlayerRegulationStatusesError() {
        super(0);
    }

}
