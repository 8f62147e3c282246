/*
 * Declares the login-by-token response, a DataResponseMessage that carries UmsLoginByTokenData,
 * with a toString that renders it as JSON through a new Gson.
 */
package com.bralevo.middle.ums.message

import com.google.gson.Gson
import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.middle.ums.message.data.UmsLoginByTokenData
import com.bralevo.system.common.types.messages.MessagesEnum

class UmsLoginByTokenResponse : DataResponseMessage<UmsLoginByTokenData>(MessagesEnum.UMSGW_UMSLoginResponse.id, null) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

}
