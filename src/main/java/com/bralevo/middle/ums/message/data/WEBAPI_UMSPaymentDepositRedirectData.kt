/*
 * Gson-mapped holder for an optional headerParameters value, null by default.
 */
package com.bralevo.middle.ums.message.data

import com.google.gson.annotations.SerializedName

data class WEBAPI_UMSPaymentDepositRedirectData(
    @SerializedName("headerParameters")
    val headerParameters: HeaderParameters? = null
)
