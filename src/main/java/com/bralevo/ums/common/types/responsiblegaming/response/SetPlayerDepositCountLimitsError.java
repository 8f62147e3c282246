/*
 * Error response type adding only a serial version constant; its constructor passes 0 to the base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerDepositCountLimitsError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public SetPlayerDepositCountLimitsError() {
        super(0);
    }

}
