/*
 * Declares passkey sign-in operations, including a StateFlow of known passkeys, and maps passkey
 * lists between the PasskeyInfo and FidoAuthenticatorData types.
 */
package com.bralevo.middle.passkeylogin

import android.content.Context
import com.bralevo.middle.userservice.PasskeyAuthService
import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData
import com.bralevo.unified.commons.model.PasskeyInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Passkey sign-in operations.
 */
interface PasskeyLogin {
    fun isPasskeyFeatureAvailable(): Boolean

    fun shouldShowPasskeyAuth(): Boolean

    fun setPasskeyEnrollmentSkipped(isSkipped: Boolean)

    fun shouldOfferPasskeyEnrollment(skipPasskeyEnrollmentOffer: Boolean): Boolean

    fun shouldShowPasskeyOnStart(): Boolean

    suspend fun createPasskey(context: Context, service: PasskeyAuthService): PasskeyResult<Any>

    suspend fun authWithPasskey(context: Context, service: PasskeyAuthService): PasskeyResult<PasskeyCredentials>

    val passkeysFlow: StateFlow<List<PasskeyInfo>>

    suspend fun fetchPasskeys()

    suspend fun deletePasskey(authenticatorId: String)

    suspend fun renamePasskey(authenticatorId: String, name: String)
}

/**
 * Field-by-field copy in which creationDate becomes enrolledAt and lastUsedDate becomes updatedAt;
 * the list keeps its order and length.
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
 * Reverse of toFidoAuthenticatorData, passing authenticatorId, name, enrolledAt and updatedAt
 * positionally to the PasskeyInfo constructor.
 */
fun List<FidoAuthenticatorData>.toPasskeyInfo() = map {
    PasskeyInfo(it.authenticatorId, it.name, it.enrolledAt, it.updatedAt)
}
