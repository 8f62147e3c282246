/*
 * Holds the web login screen's state and resolves its login URL. It tracks the biometrics policy
 * and the cookie-login flag, and passes the app's background state to the web view client's
 * command manager. The policy starts out null, so both biometricsAllowed and biometricsForbidden
 * read false until setBiometricsPolicy is called. getUrl checks connectivity first, then fetches
 * the login URL inside withRetry.
 */
package com.bralevo.unified.login.weblogin

import android.content.Context
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.biometrics.BiometricsPolicy
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.utils.coroutines.withRetry
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit

open class WebLoginModel(
    private val biometricsLogin: BiometricsLogin,
    context: Context,
    private val middleLayer: MiddleLayer,
    private val webViewClient: UnifiedWebViewClient,
    getUrls: GetUrls,
    gameInfo: GameInfo?,
    actionType: ActionType?,
    initialWrapperStyle: MenuItemWrapperStyle?,
    stayOnPage: Boolean,
    enabledFeatures: Map<String, String>?,
    afterLoginAction: AfterLoginAction?
) : BaseWebLoginModel(context, getUrls, gameInfo, actionType, initialWrapperStyle, stayOnPage, enabledFeatures, afterLoginAction), WebLoginContract.Model {

    private var biometricsPolicy: BiometricsPolicy? = null

    override val biometricsAllowed: Boolean
        get() = biometricsPolicy === BiometricsPolicy.ALLOWED

    override val biometricsForbidden: Boolean
        get() = biometricsPolicy === BiometricsPolicy.FORBIDDEN

    /**
     * Starts false and becomes true through applyLoginWithCookies. Nothing in this class sets it
     * back to false.
     */
    override var isLoginWithCookies: Boolean = false

    override fun setBiometricsPolicy(policy: BiometricsPolicy) {
        biometricsPolicy = policy
        // Only FORBIDDEN turns the toggle setting off. ALLOWED or any other policy passes true,
        // because the argument is the negation of biometricsForbidden.
        biometricsLogin.setBiometricsToggleSettingAllowed(!biometricsForbidden)
    }

    // Each attempt to resolve the login URL is limited to 10 seconds
    override suspend fun getUrl(): String {
        // When offline, this throws NO_CONNECTION for the login URL id before any timed attempt
        // starts.
        if (!AndroidUtils.hasConnection(context)) {
            throwNoConnectionException(UrlType.LOGIN.id)
        }
        return withRetry {
            withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                getUrls.getUrl(UrlType.LOGIN.id)
            }
        }
    }

    override fun applyLoginWithCookies() {
        isLoginWithCookies = true
    }

    /**
     * Read from a boolean app resource on each call, so the value follows the active resource
     * configuration.
     */
    override fun htcmdTimeoutEnabled() = context.resources.getBoolean(R.bool.htcmd_timeout_enabled)

    override fun setAppInBackground(inBackground: Boolean) {
        webViewClient.commandManager.appInBackground = inBackground
    }
}
