/*
 * Error response type adding no fields or behaviour; its no-argument constructor passes 0 to the
 * inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerAutomaticWithdrawLimitsError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = -3699886107430966476L;

    public SetPlayerAutomaticWithdrawLimitsError() {
        super(0);
    }
}
