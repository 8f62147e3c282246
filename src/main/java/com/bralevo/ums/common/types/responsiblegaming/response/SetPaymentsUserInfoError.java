/*
 * Error response type adding no fields; its only constructor hands 0 to the inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPaymentsUserInfoError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public SetPaymentsUserInfoError() {
        super(0);
    }

}
