/*
 * Handles "mitIdAuth" commands by building a script that posts the OAuth outcome to the page's
 * first iframe, then passing it to the execute callback. A non-blank code yields the success
 * script. Otherwise error and error_description, or their defaults, fill the error script. The
 * companion also offers ready-made error scripts, reads a redirect_uri query parameter and checks
 * whether exactly one app can handle a URI's scheme.
 */
package com.bralevo.unified.commons.webkit

import android.content.Context
import androidx.core.net.toUri
import com.bralevo.unified.commons.ext.countOfIntentCanHandleScheme

class HtcmdMitIdAuthHandler(
    private val execute: (js: String) -> Unit
) : HtcmdCommandEventHandler("mitIdAuth") {

    override fun onCommand(command: Htcmd) {
        // Reads params directly, so unlike Htcmd.get there is no fallback to the JSON in
        // "message".
        val code = command.params["code"]
        val error = command.params["error"] ?: DEFAULT_ERROR
        val errorDescription = command.params["error_description"] ?: DEFAULT_ERROR_DESCRIPTION
        val js = if (code.isNullOrBlank()) {
            String.format(ERROR_JS, error.escapeJs(), errorDescription.escapeJs())
        } else {
            String.format(SUCCESS_JS, code.escapeJs())
        }
        execute(js)
    }

    companion object {
        const val OPERATION_WAS_NOT_COMPLETED_ERROR_DESCRIPTION = "The operation wasnt completed"
        const val DEFAULT_ERROR = "unknown"
        const val DEFAULT_ERROR_DESCRIPTION = "The URL did not contain code or error parameters"

        /**
         * The defaults go in unescaped. They contain no quotes or backslashes, so the string
         * literal stays valid.
         */
        fun makeDefaultErrorJS() = String.format(ERROR_JS, DEFAULT_ERROR, DEFAULT_ERROR_DESCRIPTION)
        fun makeWasNotCompletedErrorJS() = String.format(ERROR_JS, DEFAULT_ERROR, OPERATION_WAS_NOT_COMPLETED_ERROR_DESCRIPTION)

        /**
         * Returns null for a null URL or when the parameter is absent.
         */
        fun getRedirectUri(url: String?) = url?.toUri()?.getQueryParameter("redirect_uri")

        // Both scripts post the OAuth result to the first iframe of the page
        const val ERROR_JS =
            "var iFrames = document.getElementsByTagName('iframe'); if(iFrames.length > 0) {iFrames[0].contentWindow.postMessage(JSON.stringify({\"message\":\"NAV_OAUTH_COMPLETE\",\"errorType\":\"%1\$s\",\"errorDescription\":\"%2\$s\"}),'*');}"
        const val SUCCESS_JS =
            "var iFrames = document.getElementsByTagName('iframe'); if(iFrames.length > 0) {iFrames[0].contentWindow.postMessage(JSON.stringify({\"message\":\"NAV_OAUTH_COMPLETE\",\"code\":\"%1\$s\"}),'*');}"

        fun onlyOneIntentCanHandleScheme(uri: String, context: Context) = context.countOfIntentCanHandleScheme(uri) == 1

        // Escapes a value placed inside a double-quoted JS string literal
        private fun String.escapeJs() =
            replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
    }
}
