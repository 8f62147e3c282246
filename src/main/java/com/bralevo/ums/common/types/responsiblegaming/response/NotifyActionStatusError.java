/*
 * Error response for an action status notification; only the no-argument constructor exists,
 * passing 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class NotifyActionStatusError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 1L;

    public NotifyActionStatusError() {
        super(0);
    }

}
