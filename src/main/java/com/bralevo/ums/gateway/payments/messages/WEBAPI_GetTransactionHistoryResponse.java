/*
 * Response message carrying a GetTransactionHistoryInfo payload under the id read from
 * MessagesEnum.WEBAPI_UMSPaymentGetTransactionHistoryResponse; both constructors hand that id to
 * DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.GetTransactionHistoryInfo;

public class WEBAPI_GetTransactionHistoryResponse extends DataResponseMessage<GetTransactionHistoryInfo>{
    public static final long serialVersionUID = -660048620557823442L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentGetTransactionHistoryResponse.getId();

    public WEBAPI_GetTransactionHistoryResponse(GetTransactionHistoryInfo data) {
        super(ID, data);
    }

    /**
     * Uses the same id as the other constructor, but with a null payload.
     */
    public WEBAPI_GetTransactionHistoryResponse() {
        super(ID, null);
    }
}
