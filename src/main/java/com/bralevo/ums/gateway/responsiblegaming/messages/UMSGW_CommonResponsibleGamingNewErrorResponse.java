/*
 * Wraps a CommonResponsibleGamingNewError payload in a response message. Its id comes from the
 * MessagesEnum constant UMSGW_UMSCommonResponsibleGamingNewErrorResponse, whose name differs from
 * this class's name.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.CommonResponsibleGamingNewError;

public class UMSGW_CommonResponsibleGamingNewErrorResponse extends DataResponseMessage<CommonResponsibleGamingNewError> {

    public static final long serialVersionUID = 1L;

    /**
     * Declared as a primitive int, while the sibling messages hold their id as Integer.
     */
    public static final int ID = MessagesEnum.UMSGW_UMSCommonResponsibleGamingNewErrorResponse.getId();

    public UMSGW_CommonResponsibleGamingNewErrorResponse() {
        super(ID, null);
    }

    public UMSGW_CommonResponsibleGamingNewErrorResponse(CommonResponsibleGamingNewError data) {
        super(ID, data);
    }
}
