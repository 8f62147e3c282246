/*
 * Runs passkey sign-in and enrollment as a three-step chain. A service call starts the FIDO
 * ceremony, PasskeyManager runs it on the device, and the resulting JSON gets the app's package
 * name (and, for enrollment, a device name), is URL-encoded and is sent back to the service to
 * finish. A Cancelled or Error at any step ends the chain and is returned as is. The class also
 * keeps the user's passkey list in a state flow: fetchPasskeys loads it, while delete and rename
 * refetch first and then send the edited list back in one set call. Deferral of the enrollment
 * prompt is a countdown stored in settings.
 */
package com.bralevo.middle.passkeylogin

import android.content.Context
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.userservice.PasskeyAuthService
import com.bralevo.middle.userservice.pas.messages.FidoAuthFinalizeRequest
import com.bralevo.middle.userservice.pas.messages.FidoEnrollFinalizeRequest
import com.bralevo.ums.common.types.authentication.response.SetFidoAuthenticatorsInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetFidoAuthenticatorsErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetFidoAuthenticatorsResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SetFidoAuthenticatorsErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_SetFidoAuthenticatorsResponse
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.PasskeyInfo
import com.bralevo.unified.network.passkey.api.IPasskeyManagementService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

internal class PasskeyLoginImpl(
    private val settings: Settings,
    private val repository: Repository,
    private val passkeyManager: PasskeyManager,
    private val network: Network,
    private val analytics: Analytics,
    private val ioDispatcher: CoroutineDispatcher
) : PasskeyLogin {
    /**
     * Resolved on first use, so building this class does not touch the network layer.
     */
    private val networkManager by lazy { network.networkManager }
    /**
     * Built once and shared by both finalize-request adapters below.
     */
    private val moshi: Moshi by lazy { Moshi.Builder().build() }

    /**
     * The start result's data is cast to String, so a Success carrying anything else throws
     * ClassCastException. The finalize Success is returned unchanged as the credentials.
     */
    override suspend fun authWithPasskey(context: Context, service: PasskeyAuthService): PasskeyResult<PasskeyCredentials> {
        return when (val initializeFidoAuthResult = service.initializeFidoAuth()) {
            is PasskeyResult.Success -> {
                when (val createPasskeyResult = passkeyManager.authWithPasskey(context, initializeFidoAuthResult.data as String)) {
                    is PasskeyResult.Success -> {
                        // The device's assertion JSON is rewritten before finalizing. If the
                        // adapter yields null, the raw string is sent unextended and unencoded.
                        val jsonParams = (createPasskeyResult.data as String)
                            .run { extendFidoAuthJsonWithMissingParams(this, context.packageName) }

                        when (val finalizeFidoAuthResult = service.finalizeFidoAuth(jsonParams)) {
                            is PasskeyResult.Success -> finalizeFidoAuthResult
                            // Cancelled is matched by equality, with no `is`, so it must be a
                            // singleton object.
                            PasskeyResult.Cancelled -> PasskeyResult.Cancelled
                            is PasskeyResult.Error -> finalizeFidoAuthResult
                        }
                    }
                    is PasskeyResult.Cancelled -> PasskeyResult.Cancelled
                    is PasskeyResult.Error -> createPasskeyResult
                }
            }
            is PasskeyResult.Cancelled -> PasskeyResult.Cancelled
            is PasskeyResult.Error -> initializeFidoAuthResult
        }
    }

    /**
     * On a finished enrollment this returns an empty Success and drops whatever data the finalize
     * call returned.
     */
    override suspend fun createPasskey(context: Context, service: PasskeyAuthService): PasskeyResult<Any> {
        return when (val initializeFidoAuthResult = service.initializeFidoEnroll()) {
            is PasskeyResult.Success -> {
                val data = initializeFidoAuthResult.data as String
                // The enrollment options must hold a "user" object with "displayName" and "name",
                // or JSONObject throws before the device is asked.
                val jsonCreate = updateUserInfo(data)
                when (val createPasskeyResult = passkeyManager.createPasskey(context, jsonCreate)) {
                    is PasskeyResult.Success -> {
                        val jsonParams = (createPasskeyResult.data as String)
                            .run { extendFidoEnrollJsonWithMissingParams(this, context.packageName, AndroidUtils.getPasskeyDefaultName(context)) }

                        when (val finalizeFidoEnrollResult = service.finalizeFidoEnroll(jsonParams)) {
                            is PasskeyResult.Success -> PasskeyResult.Success()
                            PasskeyResult.Cancelled -> PasskeyResult.Cancelled
                            is PasskeyResult.Error -> finalizeFidoEnrollResult
                        }
                    }
                    is PasskeyResult.Cancelled -> PasskeyResult.Cancelled
                    is PasskeyResult.Error -> createPasskeyResult
                }
            }
            is PasskeyResult.Cancelled -> PasskeyResult.Cancelled
            is PasskeyResult.Error -> initializeFidoAuthResult
        }
    }

    private val _passkeysFlow: MutableStateFlow<List<PasskeyInfo>> = MutableStateFlow(emptyList())
    override val passkeysFlow: StateFlow<List<PasskeyInfo>> = _passkeysFlow.asStateFlow()

    /**
     * Needs all three conditions. For example, device support true, passkey login true and web
     * login false gives true, but web login true gives false.
     */
    override fun isPasskeyFeatureAvailable(): Boolean {
        val isPasskeySupported = passkeyManager.isPasskeySupported()
        val isWebLoginPite = repository.getConfigs().licenseeSettings.run {
            isPasskeyLoginEnabled && !isWebLoginEnabled
        }

        return isPasskeySupported && isWebLoginPite
    }

    override fun setPasskeyEnrollmentSkipped(isSkipped: Boolean) {
        // A skip sets the countdown to 2, so the next two calls to shouldOfferPasskeyEnrollment
        // return false. Passing false clears the countdown at once.
        settings.passkeyEnrollmentPromptCountdownTimer = if (isSkipped) MAX_PASSKEY_PROMPT_DEFER_TIME else 0
    }

    /**
     * Refetches first, so the id check runs against the server's current list and not a stale flow
     * value. The `run` receiver is only fetchPasskeys' result and is not used. An unknown id
     * throws IllegalArgumentException, and nothing is sent.
     */
    override suspend fun deletePasskey(authenticatorId: String): Unit = fetchPasskeys().run {
        withContext(ioDispatcher) {
            val currentPasskeys = _passkeysFlow.value
            val isPasskeyExistsToRemove = currentPasskeys.any { it.authenticatorId == authenticatorId }

            if (isPasskeyExistsToRemove.not()) throw IllegalArgumentException("Unable to delete: no passkeys with such id")

            val updatedPasskeys = currentPasskeys.filter { it.authenticatorId != authenticatorId }
            // The entry is removed by leaving it out of the full list that is sent back.
            updatePasskeys(updatedPasskeys)
            // The analytics event is built only if updatePasskeys returns, with the user id and
            // the removed id put into its placeholders.
            val event = Events.just("remove_passkey")
            event.withPlaceholder("{userId}", repository.getUserInfo().userId)
            event.withPlaceholder("{credential_id}", authenticatorId)
            analytics.sendEvent(event)
        }
    }

    // Replaces the user's display name and name with the localized passkey name template
    private fun updateUserInfo(json: String): String {
        val jsonObject = JSONObject(json)
        val userObject = jsonObject.getJSONObject(KEY_PASSKEY_USER)
        val passkeyUserNameTemplate = I18N.get("LOBBY_PASSKEY_DISPLAY_NAME_TEMPLATE")
        val displayName = I18N.getFormatted(passkeyUserNameTemplate, userObject.get(KEY_PASSKEY_USER_DISPLAY_NAME))
        val newName = I18N.getFormatted(passkeyUserNameTemplate, userObject.get(KEY_PASSKEY_USER_NAME))
        userObject.put(KEY_PASSKEY_USER_DISPLAY_NAME, displayName)
        userObject.put(KEY_PASSKEY_USER_NAME, newName)
        return jsonObject.toString()
    }

    override fun shouldOfferPasskeyEnrollment(skipPasskeyEnrollmentOffer: Boolean): Boolean {
        // Each call while the countdown is positive uses one step and offers nothing. After a
        // skip: 2→1 false, 1→0 false, then the third call reaches the availability check.
        return if (settings.passkeyEnrollmentPromptCountdownTimer > 0) {
            settings.passkeyEnrollmentPromptCountdownTimer--
            false
        } else {
            isPasskeyFeatureAvailable() && !skipPasskeyEnrollmentOffer
        }
    }

    override fun shouldShowPasskeyAuth(): Boolean = isPasskeyFeatureAvailable()

    /**
     * The licensee's show-on-start flag alone is not enough; the feature must also be available.
     */
    override fun shouldShowPasskeyOnStart(): Boolean = repository.getConfigs().licenseeSettings.showBiometricsOnStart && isPasskeyFeatureAvailable()

    /**
     * Works like deletePasskey: refetch, check that the id exists, then send the whole list with
     * only the matching entries given the new name via copy.
     */
    override suspend fun renamePasskey(authenticatorId: String, name: String): Unit = fetchPasskeys().run {
        withContext(ioDispatcher) {
            val currentPasskeys = _passkeysFlow.value
            val isPasskeyExistsToRemove = currentPasskeys.any { it.authenticatorId == authenticatorId }

            if (isPasskeyExistsToRemove.not()) throw IllegalArgumentException("Unable to edit: no passkeys with such id")

            val updatedPasskeys = currentPasskeys.map { if (it.authenticatorId == authenticatorId) it.copy(name = name) else it }
            updatePasskeys(updatedPasskeys)
        }
    }

    /**
     * Replaces the flow value with the mapped server list, so collectors see the full new list and
     * not a merge. The call runs on the IO dispatcher.
     */
    override suspend fun fetchPasskeys() = withContext(ioDispatcher) {
        val passkeyList = networkManager.apiCall(UMSGW_GetFidoAuthenticatorsResponse::class.java, UMSGW_GetFidoAuthenticatorsErrorResponse::class.java) {
            networkManager.getServiceImplementation(IPasskeyManagementService::class.java).getFidoAuthenticators()
        }.data

        _passkeysFlow.update {
            passkeyList.fidoAuthenticators.toPasskeyInfo()
        }
    }

    /**
     * The list passed becomes the full set on the server, so callers must include every passkey
     * they want to keep. The returned info is not used by its callers here.
     */
    private suspend fun updatePasskeys(passkeyList: List<PasskeyInfo>): SetFidoAuthenticatorsInfo = networkManager.apiCall(UMSGW_SetFidoAuthenticatorsResponse::class.java, UMSGW_SetFidoAuthenticatorsErrorResponse::class.java) {
        networkManager.getServiceImplementation(IPasskeyManagementService::class.java).setFidoAuthenticators(passkeyList.toFidoAuthenticatorData())
    }.data

    // Adds the package name to the request and URL-encodes it; returns the input if it can't be parsed
    private fun extendFidoAuthJsonWithMissingParams(inputJson: String, packageName: String): String {
        // For sign-in only userAgent is set. The result is URL-encoded, so the finalize call gets
        // form-encoded JSON and not raw JSON.
        return moshi
            .adapter(FidoAuthFinalizeRequest::class.java).fromJson(inputJson)
            ?.let { it.copy(userAgent = packageName) }
            ?.let { moshi.adapter(FidoAuthFinalizeRequest::class.java).toJson(it) }
            ?.let { URLEncoder.encode(it, "UTF-8") }
            ?: inputJson
    }

    // Adds the package and device names to the request and URL-encodes it; returns the input if it can't be parsed
    private fun extendFidoEnrollJsonWithMissingParams(inputJson: String, packageName: String, deviceName: String): String {
        // Enrollment also sets userFriendlyName, from AndroidUtils.getPasskeyDefaultName in
        // createPasskey.
        return moshi
            .adapter(FidoEnrollFinalizeRequest::class.java).fromJson(inputJson)
            ?.let { it.copy(userAgent = packageName, userFriendlyName = deviceName) }
            ?.let { moshi.adapter(FidoEnrollFinalizeRequest::class.java).toJson(it) }
            ?.let { URLEncoder.encode(it, "UTF-8") }
            ?: inputJson
    }

    companion object {
        /**
         * Keys of the user object in the enrollment options that updateUserInfo rewrites.
         */
        private const val KEY_PASSKEY_USER = "user"
        private const val KEY_PASSKEY_USER_DISPLAY_NAME = "displayName"
        private const val KEY_PASSKEY_USER_NAME = "name"
        /**
         * How many enrollment-offer checks are skipped after the user skips enrollment.
         */
        private const val MAX_PASSKEY_PROMPT_DEFER_TIME = 2
    }
}
