/*
 * Connects a login WebView to the device biometrics layer. Commands from the page (Htcmd actions)
 * update stored credentials and flags through BiometricsLogin, and replies go back as javascript:
 * URLs from BiometricsHandler loaded through webLoginView.loadUrl. The shared biometricsModel
 * carries state between calls: processLogin sets login and showLoadingView, which onStart reads,
 * and the cancel and blocked paths clear showEnabledDialog, which the biometricsEnabled command
 * reads. Paths that finish setup emit true on the inherited biometricsSetupSubject.
 */
package com.bralevo.unified.login.biometrics.web

import android.webkit.URLUtil
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.cookie.CookiesImpl
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.login.biometrics.Accepted
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.biometrics.Denied
import com.bralevo.unified.login.biometrics.NotNow
import com.bralevo.unified.login.biometrics.OfferBiometricsResult
import com.bralevo.unified.login.biometrics.common.BaseBiometricsHelper
import com.bralevo.unified.login.weblogin.WebLoginContract
import com.bralevo.unified.utils.coroutines.complete
import com.bralevo.unified.utils.coroutines.onNext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebBiometricsHelperImpl(
    biometricsLogin: BiometricsLogin,
    biometricsModel: BiometricsHelper.Model,
    private val webLoginView: WebLoginContract.View,
    private val webLoginModel: WebLoginContract.Model,
    private val cookies: Cookies,
    private val settings: Settings,
    private val analytics: Analytics
): BaseBiometricsHelper(biometricsLogin, biometricsModel), WebBiometricsHelper {

    /**
     * Dispatches on the action name; an unknown action does nothing.
     */
    override fun onAuthenticationCommand(htcmd: Htcmd) {
        (cookies as CookiesImpl).printBiometricsCookies()
        when (htcmd.action) {
            "enableBiometrics" -> {
                // A missing pin param makes !! throw before anything is saved. After saving, the
                // page is told that enabling succeeded.
                biometricsLogin.saveCredentials(biometricsModel.login, htcmd.params["pin"]!!)
                webLoginView.loadUrl(BiometricsHandler.biometricsEnabled(true))
            }

            "processBiometricAuthentication" -> if (biometricsLogin.shouldLoginWithBiometrics()) {
                // The prompt is shown only when BiometricsLogin says a biometric login is due;
                // otherwise the command is ignored.
                webLoginView.showWebBiometricsLoginDialog()
            }

            "biometricsEnabled" -> {
                // Only the exact string "true" enables. A missing param or "TRUE" counts as
                // disabled, which also clears stored credentials.
                val enabled = htcmd.params["success"] == "true"
                if (!enabled) biometricsLogin.clearCredentials()
                biometricsLogin.setBiometricsEnabled(enabled)

                // The cancel and blocked paths clear showEnabledDialog, so after either of them
                // this dialog is skipped and setup completes at once.
                if (biometricsModel.showEnabledDialog) {
                    webLoginView.showBiometricsEnabledDialog(enabled)
                } else {
                    biometricsSetupSubject.onNext(true)
                }
            }

            "reset" -> {
                webLoginView.dismissBiometricsDialog()
                biometricsLogin.resetBiometricsSetUp()
                biometricsLogin.resetBiometricsState()
                biometricsLogin.removeLoginCookies()
            }
        }
    }

    /**
     * Runs only for a network URL when biometrics are supported. It requests the URL without
     * following redirects and adds either the redirect target or the URL itself to the loginUrlSet
     * setting. The caller resumes only once complete is called, in finally or in the else branch.
     */
    override suspend fun onWebLoginLoadUrl(loginUrl: String) = withContext(Dispatchers.Unconfined) {
        suspendCoroutine<Unit> {
            if (biometricsLogin.areBiometricsSupported() && URLUtil.isNetworkUrl(loginUrl)) {
                val loginUrlSet = settings.getCustomStringSet("loginUrlSet")?.toMutableSet() ?: mutableSetOf()
                var url: String? = null
                var connection: HttpURLConnection? = null
                try {
                    // Failures are swallowed; the original URL is stored instead
                    runCatching {
                        val urlConnection = URL(loginUrl).openConnection() as HttpURLConnection
                        connection = urlConnection
                        // If redirects were followed, responseCode would belong to the final page
                        // and the Location header would be lost.
                        urlConnection.instanceFollowRedirects = false
                        urlConnection.connect()
                        when (urlConnection.responseCode) {
                            HttpURLConnection.HTTP_MOVED_PERM,
                            HttpURLConnection.HTTP_MOVED_TEMP,
                            HttpURLConnection.HTTP_SEE_OTHER -> {
                                url = urlConnection.getHeaderField("Location")
                            }
                            else -> {
                                url = loginUrl
                            }
                        }
                    }
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                } finally {
                    connection?.disconnect()
                    // Runs on every outcome, so loginUrl itself is stored when the request failed
                    // or url stayed null. Because this is a set, repeated URLs keep one entry.
                    loginUrlSet.add(url ?: loginUrl)
                    settings.setCustomStringSet("loginUrlSet", loginUrlSet)
                    it.complete()
                }
            } else {
                it.complete()
            }
        }
    }

    /**
     * Every branch returns true; the order of the checks decides which single follow-up the page
     * gets.
     */
    override fun processLogin(login: String, token: String?): Boolean {
        webLoginView.dismissBiometricsDialog()
        // Permissions are copied before the forbidden check, so they are stored even when
        // biometrics are refused.
        biometricsLogin.setBiometricsAllowed(webLoginModel.biometricsAllowed)
        biometricsLogin.setBiometricsToggleSettingAllowed(!webLoginModel.biometricsForbidden)
        if (webLoginModel.biometricsForbidden) {
            sendBiometricsError()

            // Cookies are kept only when this login itself used cookies.
            if (!webLoginModel.isLoginWithCookies) {
                removeLoginCookies()
            }
            biometricsSetupSubject.onNext(true)

            return true
        }
        // This must be set before the comparison below, which checks the stored login name against
        // it.
        biometricsModel.login = login
        // Example: biometrics are enabled for stored name alice and bob logs in, so setup is reset
        // and login cookies are removed. An empty stored name skips this.
        if ((biometricsLogin.areBiometricsEnabled()) &&
            (biometricsLogin.loginName().isNotEmpty()) &&
            (biometricsLogin.loginName() != biometricsModel.login)) {

            biometricsLogin.resetBiometricsSetUp()
            biometricsLogin.removeLoginCookies()
        }

        // Offering setup takes priority over saving credentials. showLoadingView makes onStart
        // show the progress view.
        if (biometricsLogin.shouldOfferBiometrics()) {
            biometricsModel.showLoadingView = true
            webLoginView.showSetupBiometricsDialog()
            return true
        }
        if (biometricsLogin.shouldSaveCredentials()) {
            // Builds the same string as BiometricsHandler.biometricsAccepted().
            webLoginView.loadUrl(BiometricsHandler.jsCommand("${BiometricsHandler.name}.biometricsAccepted()"))
            return true
        }
        biometricsSetupSubject.onNext(true)

        return true
    }

    override fun onStart() {
        if (biometricsModel.showLoadingView) {
            webLoginView.showProgressView()
        }
    }

    override fun onCancelBiometricsClicked() {
        biometricsModel.showEnabledDialog = false
        sendBiometricsError()
    }

    override fun onBiometricsSuccess(result: String) {
        // The biometric result is sent as the pin code, with the stored login name as the
        // username.
        val command = BiometricsHandler.processBiometricAuthSuccess(result, biometricsLogin.loginName())
        webLoginView.loadUrl(command)

        Events.just("touch_id_login")
            .apply { addField("screenName", "Home Screen") }
            .let(analytics::sendEvent)
    }

    override fun onBiometricsCancel() {
        // Not implemented
    }

    override fun onBiometricsBlocked() {
        biometricsModel.showEnabledDialog = false
        sendBiometricsError()
    }

    /**
     * Clears stored credentials, then finishes the same way as a blocked attempt.
     */
    override fun onBiometricsUnexpectedResult() {
        biometricsLogin.clearCredentials()
        onBiometricsBlocked()
    }

    /**
     * Accepted hands control to the page. Denied and NotNow both end setup and drop login cookies;
     * Denied also disables biometrics, and NotNow records the answer.
     */
    override fun onOfferBiometricsResult(result: OfferBiometricsResult) {
        when (result) {
            Accepted -> webLoginView.loadUrl(BiometricsHandler.jsCommand("${BiometricsHandler.name}.biometricsAccepted()"))
            Denied -> {
                biometricsLogin.setBiometricsEnabled(false)
                biometricsSetupSubject.onNext(true)
                removeLoginCookies()
            }
            NotNow -> {
                biometricsLogin.onBiometricsNotNowAnswered()
                biometricsSetupSubject.onNext(true)
                removeLoginCookies()
            }
        }

        // Runs for every result, including Accepted, so the offer dialog is always marked as
        // shown.
        settings.setBiometricsOfferDialogShown(true)
    }

    override fun onShowStandardLoginClicked() {
        sendBiometricsError()
    }

    override fun onSetupDialogContinueClick() {
        biometricsSetupSubject.onNext(true)
    }

    private fun removeLoginCookies() {
        cookies.removeBiometricsLoginCookies()
    }

    /**
     * Sends processBiometricAuthentication(false, '', '') to the page.
     */
    private fun sendBiometricsError() {
        val command = BiometricsHandler.processBiometricAuthError()
        webLoginView.loadUrl(command)
    }
}
