/*
 * Turns "htcmd:" command strings coming from a web portal into typed command objects, and builds
 * JavaScript snippets that the app sends back into a WebView. getHtcmdCommand tests the string
 * against each subclass's cmd marker in a fixed order and reads arguments with parseQuery. Any
 * input that matches no marker, or whose arguments are rejected, becomes Unknown carrying the raw
 * string. For portal events, it asks SDK.analyticsProvider whether the event is recognised and how
 * to map parameter keys. PortalAPIScripts holds fixed scripts and builders that escape their
 * arguments before placing them in single-quoted JavaScript literals.
 */
package com.zennetix.sportsdk

import android.webkit.WebView

import com.zennetix.sportsdk.analytics.ParamType
import com.zennetix.sportsdk.analytics.paramsMap
import com.zennetix.sportsdk.extensions.parseQuery

/**
 * Holds no state, so both the parser and the script builders can be called without any setup.
 */
object HtcmdHelper {

    /**
     * Each subclass exposes its marker as a companion constant, so the parser can read
     * HtcmdCommand.X.cmd without creating an instance. Matching uses contains, so a marker counts
     * wherever it appears in the string. It is also case-sensitive.
     */
    sealed class HtcmdCommand {
        class PortalReady : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:portalReady"
            }
        }

        class SportsbookReady : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:sportsbookReady"
            }
        }

        class ProcessBiometricAuth : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:authentication/processBiometricAuthentication"
            }
        }

        class QuickLoginEnabled : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:authentication/biometricsEnabled"
            }
        }

        class ResetQuickLogin : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:authentication/reset"
            }
        }

        class OpenSettings : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:openappsettings"
            }
        }

        /**
         * Both fields are nullable because the parser passes straight through the lookup result
         * for query keys that may be absent.
         */
        class RegisterSuccess(val userId: String?, val userName: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:registersuccess"
            }
        }

        class SwitchSingleAppRegion : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:openSelectStateScreen"
            }
        }

        class MadeFirstDeposit(val userId: String?, val amount: String?, val currency: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:madeFirstDeposit"
            }
        }

        class MadeDeposit(val userId: String?, val amount: String?, val currency: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:madeDeposit"
            }
        }

        class OpenCustomTab(val path: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:openCustomTab"
            }
        }

        /**
         * The parser builds params from the query after removing routing keys, with each key
         * converted by the analytics provider's getParamType.
         */
        class PortalEvent(val event: String?, val params: Map<ParamType, String>?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:portalEvent"
            }
        }

        /**
         * LoginSuccess and UserCredentials are data classes, so they compare by field values. The
         * other subclasses compare by identity.
         */
        data class LoginSuccess(val userId: String?, val username: String?, val allowedMethods: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:loginsuccess"
            }
        }

        data class UserCredentials(val username: String?, val password: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:authentication/enableBiometrics"
            }
        }

        /**
         * The reason is never null. The parser falls back to Manual when the type is missing or
         * unrecognised.
         */
        class UserLoggedOut(val reason: LogoutReason) : HtcmdCommand() {
            /**
             * rawValue must equal the "type" query value exactly, including case, to be selected.
             */
            enum class LogoutReason(val rawValue: String) {
                Manual("manual"),
                Automatic("automatic"),
                SessionExpired("sessionExpired"),
                Terminated("terminated"),
            }

            companion object {
                const val cmd = "htcmd:logout"
            }
        }

        /**
         * urlType is required. When the parser cannot resolve one, it returns Unknown rather than
         * this command.
         */
        class OpenURLInBrowser(val url: String?, val urlType: URLType) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:navigate"
            }

            enum class URLType(val rawValue: String) {
                Relative("relative"),
                External("external"),
            }
        }

        class GeoFencingSupported : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:geofencingsupported"
            }
        }

        /**
         * Every field is non-null. The parser substitutes an empty string for any missing query
         * key.
         */
        class GeoFencingRequest(
            val provider: String,
            val license: String,
            val transactionID: String,
            val userID: String,
            val identifierType: String,
        ) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:geofencingrequest"
            }
        }

        class OpenDeposit(val url: String?) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:deposit"
            }
        }

        /**
         * As with GeoFencingRequest, missing url, name or mime arrive here as empty strings, not
         * null.
         */
        class Download(val url: String, val name: String, val mime: String) : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:download"
            }
        }

        class CookieUpdated : HtcmdCommand() {
            companion object {
                const val cmd = "htcmd:userConsent"
            }
        }

        /**
         * Keeps the whole input string so the caller can inspect or log what was not understood.
         */
        class Unknown(val request: String) : HtcmdCommand()
    }

    // # region getHtcmdCommand
    fun getHtcmdCommand(cmd: String): HtcmdCommand {
        return when {
            cmd.contains(HtcmdCommand.PortalReady.cmd) -> {
                HtcmdCommand.PortalReady()
            }
            cmd.contains(HtcmdCommand.SportsbookReady.cmd) -> {
                HtcmdCommand.SportsbookReady()
            }
            cmd.contains(HtcmdCommand.ProcessBiometricAuth.cmd) -> {
                HtcmdCommand.ProcessBiometricAuth()
            }
            cmd.contains(HtcmdCommand.QuickLoginEnabled.cmd) -> {
                HtcmdCommand.QuickLoginEnabled()
            }
            cmd.contains(HtcmdCommand.ResetQuickLogin.cmd) -> {
                HtcmdCommand.ResetQuickLogin()
            }
            // contains is case-sensitive, so both the lowercase marker and the camel-case spelling
            // are accepted here.
            cmd.contains(HtcmdCommand.OpenSettings.cmd) || cmd.contains("htcmd:openAppSettings") -> {
                HtcmdCommand.OpenSettings()
            }
            cmd.contains(HtcmdCommand.RegisterSuccess.cmd) -> {
                // Keys that are absent from the query yield null fields, not an error.
                val userId = cmd.parseQuery()["userId"]
                val username = cmd.parseQuery()["username"]
                HtcmdCommand.RegisterSuccess(userId = userId, userName = username)
            }
            cmd.contains(HtcmdCommand.MadeFirstDeposit.cmd) -> {
                val params = cmd.parseQuery()
                HtcmdCommand.MadeFirstDeposit(
                    userId = params["userId"],
                    amount = params["amount"],
                    currency = params["currency"],
                )
            }
            cmd.contains(HtcmdCommand.SwitchSingleAppRegion.cmd) -> {
                HtcmdCommand.SwitchSingleAppRegion()
            }
            cmd.contains(HtcmdCommand.MadeDeposit.cmd) -> {
                val params = cmd.parseQuery()
                HtcmdCommand.MadeDeposit(userId = params["userId"], amount = params["amount"], currency = params["currency"])
            }
            cmd.contains(HtcmdCommand.OpenCustomTab.cmd) -> {
                val path = cmd.parseQuery()["path"]
                HtcmdCommand.OpenCustomTab(path)
            }
            // Deposit events sent through portalEvent become the same MadeFirstDeposit and
            // MadeDeposit commands as their direct markers. This lets callers handle both routes
            // with one type.
            cmd.contains(HtcmdCommand.PortalEvent.cmd) -> {
                val params = cmd.parseQuery()
                when {
                    params["event"] == "depositFirst" -> HtcmdCommand.MadeFirstDeposit(
                        userId = params["userId"],
                        amount = params["amount"],
                        currency = params["currency"],
                    )
                    params["event"] == "depositCompleted" -> HtcmdCommand.MadeDeposit(
                        userId = params["userId"],
                        amount = params["amount"],
                        currency = params["currency"],
                    )
                    // The reported event name is the betly_bet_type value, not "Place Bet
                    // Successful". For example, with event=Place Bet Successful,
                    // betly_bet_type=single and stake=5, the result is PortalEvent("single")
                    // carrying only stake. The return inside exits getHtcmdCommand directly with
                    // Unknown.
                    params["event"] == "Place Bet Successful" -> {
                        val betlyBetType = params["betly_bet_type"]
                        val analyticsEventType = SDK.analyticsProvider.getEventType(betlyBetType)
                        if (betlyBetType == null || analyticsEventType == null) return HtcmdCommand.Unknown(cmd)
                        val paramsStripped = params.filter { it.key != "event" && it.key != "betly_bet_type" }
                        // mapKeys keeps the last value when two query keys convert to the same
                        // ParamType, so one of them is silently dropped.
                        HtcmdCommand.PortalEvent(event = betlyBetType, params = paramsMap(paramsStripped.mapKeys { SDK.analyticsProvider.getParamType(it.key) }))
                    }
                    // Any other non-empty event keeps its own name and drops only the "event" key.
                    // It becomes Unknown if the provider has no event type for it. An empty or
                    // missing event falls to the else branch.
                    params["event"]?.isNotEmpty() == true -> {
                        val event = params["event"]
                        val analyticsEventType = SDK.analyticsProvider.getEventType(event)
                        if (analyticsEventType == null) return HtcmdCommand.Unknown(cmd)
                        val paramsStripped = params.filter { it.key != "event" }
                        HtcmdCommand.PortalEvent(event = params["event"], params = paramsMap(paramsStripped.mapKeys { SDK.analyticsProvider.getParamType(it.key) }))
                    }
                    else -> HtcmdCommand.Unknown(cmd)
                }
            }
            cmd.contains(HtcmdCommand.LoginSuccess.cmd) -> {
                val params = cmd.parseQuery()
                HtcmdCommand.LoginSuccess(userId = params["userId"], username = params["username"], allowedMethods = params["allowedMethods"])
            }
            cmd.contains(HtcmdCommand.UserCredentials.cmd) -> {
                val params = cmd.parseQuery()
                // The password field is filled from the "pin" query key, not from a "password"
                // key.
                HtcmdCommand.UserCredentials(username = params["username"], password = params["pin"])
            }
            cmd.contains(HtcmdCommand.UserLoggedOut.cmd) -> {
                val type = cmd.parseQuery()["type"]
                // The return exits the function with the matched reason. For example,
                // type=sessionExpired gives SessionExpired, while type=SessionExpired matches
                // nothing and ends as Manual.
                type?.let {
                    val reason = HtcmdCommand.UserLoggedOut.LogoutReason.values().firstOrNull { it.rawValue == type }
                    reason?.let { return HtcmdCommand.UserLoggedOut(it) }
                }
                HtcmdCommand.UserLoggedOut(HtcmdCommand.UserLoggedOut.LogoutReason.Manual)
            }
            cmd.contains(HtcmdCommand.OpenURLInBrowser.cmd) -> {
                val params = cmd.parseQuery()
                // Only the exact values "relative" and "external" are accepted. Any other type, or
                // no type at all, gives Unknown even when a path is present, while path itself may
                // still be null.
                val type = HtcmdCommand.OpenURLInBrowser.URLType.values().firstOrNull { it.rawValue == params["type"] }
                // The variable is declared outside the let block because it is assigned inside the
                // lambda and read after it.
                var command: HtcmdCommand.OpenURLInBrowser? = null
                type?.let {
                    command = HtcmdCommand.OpenURLInBrowser(params["path"], it)
                }
                command ?: HtcmdCommand.Unknown(cmd)
            }
            cmd.contains(HtcmdCommand.GeoFencingSupported.cmd) -> {
                HtcmdCommand.GeoFencingSupported()
            }
            cmd.contains(HtcmdCommand.GeoFencingRequest.cmd) -> {
                val provider = cmd.parseQuery()["provider"] ?: ""
                val license = cmd.parseQuery()["license"] ?: ""
                val transactionId = cmd.parseQuery()["transactionID"] ?: ""
                // Both "userID" and "userId" are accepted, and "userID" wins when both are
                // present.
                val userId = cmd.parseQuery()["userID"] ?: cmd.parseQuery()["userId"] ?: ""
                val identifierType = cmd.parseQuery()["identifierType"] ?: ""
                HtcmdCommand.GeoFencingRequest(
                    provider,
                    license,
                    transactionId,
                    userId,
                    identifierType
                )
            }
            cmd.contains(HtcmdCommand.OpenDeposit.cmd) -> {
                val url = cmd.parseQuery()["url"]
                HtcmdCommand.OpenDeposit(url)
            }
            cmd.contains(HtcmdCommand.Download.cmd) -> {
                val url = cmd.parseQuery()["url"] ?: ""
                val name = cmd.parseQuery()["name"] ?: ""
                val mime = cmd.parseQuery()["mime"] ?: ""
                HtcmdCommand.Download(url, name, mime)
            }
            cmd.contains(HtcmdCommand.CookieUpdated.cmd) -> {
                // The parsed result is discarded, because this command carries no arguments.
                cmd.parseQuery()
                HtcmdCommand.CookieUpdated()
            }
            else -> {
                // Unmatched input, including an empty string, is returned as Unknown rather than
                // throwing.
                HtcmdCommand.Unknown(cmd)
            }
        }
    }
    // # endregion getHtcmdCommand

    object PortalAPIScripts {
        /**
         * These fixed scripts take no arguments and are meant to be evaluated inside the portal
         * page.
         */
        const val logout = "Bralevo.API.auth.logout();"
        const val requestUserCredentials = "biometricsHandler.biometricsAccepted();"
        const val biometricsEnabled = "biometricsHandler.biometricsEnabled();"
        /**
         * The failure variant passes false with two empty strings, in the same positions that the
         * success builder fills with credentials.
         */
        const val biometricLoginFailed = "biometricsHandler.processBiometricAuthentication(false, '', '');"
        const val showLoginPopup = "Bralevo.API.popup.showPopup('login');"
        const val initVelvetec = "window.geofencingHandler.init();"

        // Escapes text for use inside a single-quoted JavaScript string literal
        private fun String.escapeJs() = replace("\\", "\\\\").replace("'", "\\'")

        /**
         * The JavaScript call receives the password before the username, which is the reverse of
         * the Kotlin parameter order. Backslashes are doubled before quotes are escaped, so the
         * backslash added to a quote is not doubled again: a'b becomes a\'b.
         */
        fun processBiometricAuthentication(username: String, password: String) = "biometricsHandler.processBiometricAuthentication(true, '${password.escapeJs()}', '${username.escapeJs()}');"

        fun sendVelvetecPacket(transactionId: String, geoPacket: String) = "window.geofencingHandler.geopacket('${transactionId.escapeJs()}','${geoPacket.escapeJs()}');"

        /**
         * errorCode is inserted as a bare number because an Int cannot break out of the literal.
         * The text arguments are escaped.
         */
        fun sendVelvetecError(transactionId: String, errorCode: Int, message: String) = "window.geofencingHandler.error('${transactionId.escapeJs()}',$errorCode,'${message.escapeJs()}');"

        /**
         * The four values become fields of one object literal. The finished script is printed to
         * standard output before it is returned.
         */
        fun registerPushApplication(applicationId: String, deviceId: String, pushToken: String, deviceType: String): String {
            val cmd = "Bralevo.API.server.registerPushApplication({application: '${applicationId.escapeJs()}', deviceId: '${deviceId.escapeJs()}', pushId: '${pushToken.escapeJs()}', deviceType: '${deviceType.escapeJs()}'});"
            println("----------------------------------Bralevo.API.server.send---------------------------------")
            println(cmd)

            return cmd
        }

        fun isLoggedIn(webView: WebView, completion: (Boolean) -> Unit) {
            // evaluateJavascript delivers its result asynchronously as a JSON-encoded string.
            // toBoolean yields true only for "true" ignoring case, so "null", an empty result or
            // any other value reports false.
            webView.evaluateJavascript("Bralevo.API.auth.isLoggedIn") {
                completion(it.toBoolean())
            }
        }
    }
}
