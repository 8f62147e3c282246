/*
 * Error type for reading a player's automatic withdraw limits; its constructor passes 0 to the
 * superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerAutomaticWithdrawLimitsError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 7345066198577133646L;

    public GetPlayerAutomaticWithdrawLimitsError() {
        super(0);
    }
}
