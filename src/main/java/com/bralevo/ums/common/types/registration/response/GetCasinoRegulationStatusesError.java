/*
 * Error type for the casino regulation statuses request, passing 0 to the shared error base.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetCasinoRegulationStatusesError extends OGPBaseUmsgwError {

    public GetCasinoRegulationStatusesError() {
        super(0);
    }

}
