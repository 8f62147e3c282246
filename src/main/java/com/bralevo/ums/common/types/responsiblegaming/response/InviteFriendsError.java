/*
 * Error response for an invite-friends request, built on OGPBaseUmsgwError and marked with
 * ISynchronousCorrelationIdData like InviteFriendsInfo; both constructors pass 0 as the last
 * superclass argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class InviteFriendsError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData {
    public InviteFriendsError() {
        super(0);
    }

    /**
     * @param errorCode
     * @param errorDescription
     */
    public InviteFriendsError(int errorCode, String errorDescription) {
        super(errorCode, errorDescription, 0);
    }
}
