package com.bralevo.middle.passkeylogin

import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData
import com.bralevo.unified.commons.model.PasskeyInfo

/**
 * Field-by-field mapping: creationDate becomes enrolledAt and lastUsedDate becomes updatedAt.
 */
fun List<PasskeyInfo>.toFidoAuthenticatorData() = map {
    FidoAuthenticatorData().also { data ->
        data.authenticatorId = it.authenticatorId
        data.name = it.name
        data.enrolledAt = it.creationDate
        data.updatedAt = it.lastUsedDate
    }
}

/**
 * Inverse of toFidoAuthenticatorData, passing the fields positionally in the same order.
 */
fun List<FidoAuthenticatorData>.toPasskeyInfo() = map {
    PasskeyInfo(it.authenticatorId, it.name, it.enrolledAt, it.updatedAt)
}
