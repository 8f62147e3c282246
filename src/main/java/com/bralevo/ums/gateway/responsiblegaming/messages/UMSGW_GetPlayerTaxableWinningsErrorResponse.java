/*
 * Error reply for a taxable winnings lookup, carrying GetPlayerTaxableWinningsError as data under
 * its MessagesEnum ID; one constructor leaves the data null, the other stores the given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerTaxableWinningsError;

public class UMSGW_GetPlayerTaxableWinningsErrorResponse extends DataResponseMessage<GetPlayerTaxableWinningsError> {

    public final static Integer ID = MessagesEnum.UMSGW_GetPlayerTaxableWinningsErrorResponse.getId();
    public static final long serialVersionUID = 1L;

    public UMSGW_GetPlayerTaxableWinningsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetPlayerTaxableWinningsErrorResponse(GetPlayerTaxableWinningsError errorData) {
        super(ID, errorData);
    }

}
