/*
 * Lists every kind of popup the login flow can raise as one closed set, so a when over DialogData
 * can be exhaustive. Kinds without a payload are singletons. The rest are data classes that carry
 * what their dialog needs and compare by value.
 */
package com.bralevo.unified.login.loginpopups

import com.bralevo.middle.model.user.LastLoginInfo
import com.bralevo.middle.ums.message.data.AgeVerificationStatus

sealed class DialogData {
    object QualtricsDialog : DialogData()

    object AfterLoginWebDialog : DialogData()

    object ScopeDialog : DialogData()

    object VelveTecDialog : DialogData()

    object PhoneVerificationDialog : DialogData()

    object AfterLoginMessage : DialogData()

    object PhilippinesMessage : DialogData()

    object SlovakianMessage : DialogData()

    data class AgeVerificationMessage(
        val ageVerificationStatus: AgeVerificationStatus,
    ) : DialogData()

    data class KriseMessage(
        val gameCode: String,
    ) : DialogData()

    /**
     * Holds the entered login and password as plain strings for the biometrics prompt.
     */
    data class BiometricsMessage(
        val login: String,
        val password: String,
    ) : DialogData()

    data class PasLoginMessage(
        val message: String,
    ) : DialogData()

    data class LastLoginMessage(
        val lastLoginInfo: LastLoginInfo,
    ) : DialogData()

    data class BrokenGameMessage(
        val games: List<String>,
        val isForce: Boolean,
    ) : DialogData()

    data class NicknameMessage(
        val withError: Boolean,
    ) : DialogData()

    data class ValidationBy2FATokenMessage(
        val message: String,
    ) : DialogData()

    /**
     * Declared as a data object, so unlike the plain objects above, its toString prints the bare
     * name.
     */
    data object AccountHistoryReviewMessage : DialogData()

    data object ReverificationPromptMessage : DialogData()

    data object MarketingPreferenceMessage : DialogData()

    data object PasskeyEnrollmentMessage : DialogData()
}
