/*
 * The response that carries the deposit redirect data, keyed by the WEBAPI deposit redirect
 * message id.
 */
package com.bralevo.middle.ums.message

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.middle.ums.message.data.WEBAPI_UMSPaymentDepositRedirectData
import com.bralevo.system.common.types.messages.MessagesEnum

class PaymentDepositRedirectResponse : DataResponseMessage<WEBAPI_UMSPaymentDepositRedirectData> {

    /**
     * The constructor without arguments leaves the data null.
     */
    constructor() : super(Companion.ID, null)

    constructor(data: WEBAPI_UMSPaymentDepositRedirectData?) : super(Companion.ID, data)

    companion object {
        const val serialVersionUID = 1L
        // ID is read each time a response is constructed, so a change to it affects only responses
        // created after the change.
        var ID: Int? = MessagesEnum.WEBAPI_UMSPaymentDepositRedirectResponse.getId()
    }
}
