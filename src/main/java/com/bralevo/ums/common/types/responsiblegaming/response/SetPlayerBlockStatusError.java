/*
 * Error response type adding no fields; its only constructor passes 0 to the inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerBlockStatusError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public SetPlayerBlockStatusError() {
        super(0);
    }
}
