/*
 * Error response for a top-winners request on OGPBaseUmsgwError; unlike most sibling error types
 * it offers only the no-argument constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTopWinnersError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 1L;

    public GetTopWinnersError() {
        super(0);
    }
}
