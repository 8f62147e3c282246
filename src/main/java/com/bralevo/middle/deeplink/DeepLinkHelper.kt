/*
 * Turns deep link URIs into activity launches and into pending DeepLinkAction values. goTo checks
 * a URI with a DeepLinkValidator. If the URI passes, goTo starts the activity that the subclass
 * picks through getActivityEndpoint. prepareDeepLinkAction builds an action.
 * setActionFromTrustedSource stores one in pendingDeepLink for later handling. Whether login is
 * forced depends on the user's logged-in state and on the URI itself.
 */
package com.bralevo.middle.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.utils.Logger

abstract class DeepLinkHelper(
    val applicationContext: Context,
    val middle: MiddleLayer
) : DeepLinkNavigator {

    companion object {
        const val TAG = "DeepLinkHelper"
        const val DEEPLINK_KEY = "deeplink"
        const val LINK_KEY = "url"
        const val WELCOME_PAGE_TAB_KEY = "tab"
        const val IS_EXTERNAL_DEEP_LINK_SOURCE = "isExternalDeepLinkSource"
        const val FILE_SCHEME = "file:"
    }

    override var pendingDeepLink: DeepLinkAction? = null
    /**
     * Created on the first goTo call.
     */
    val validator by lazy { DeepLinkValidator(middle) }

    abstract fun getActivityEndpoint(isExternalLink: Boolean): Class<*>

    override fun goTo(
        uri: Uri,
        extras: Bundle?,
        isExternalLink: Boolean,
        logCallback: () -> Unit
    ) {
        val isValid = validator.validate(uri)
        // If validation fails, nothing is launched and logCallback is not called.
        if (isValid) {
            logCallback()
            provideIntent(isExternalLink).apply {
                action = "com.bralevo.unified.DEEP_LINK_OPEN"
                // The start comes from the application context rather than an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed. CLEAR_TOP reuses an existing instance of the
                // endpoint activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = uri
                if (extras != null) putExtras(extras)
                // This extra is written after the caller's extras, so it overrides any value of
                // the same key they carry.
                putExtra(IS_EXTERNAL_DEEP_LINK_SOURCE, isExternalLink)
            }.also(applicationContext::startActivity)
        }
    }

    override fun prepareDeepLinkAction(
        command: Uri,
        showLogin: Boolean,
        isTrustedSource: Boolean,
        intent: Intent?
    ): DeepLinkAction {
        return DeepLinkAction(
            showLogin = shouldShowLogin(command) || showLogin,
            command = command,
            isTrustedSource = isTrustedSource,
            intent = intent,
        )
    }

    @VisibleForTesting
    internal fun provideIntent(isExternalLink: Boolean) = Intent(applicationContext, getActivityEndpoint(isExternalLink))

    override fun setActionFromTrustedSource(command: Uri) {
        // showLogin and intent take the defaults declared in DeepLinkNavigator.
        pendingDeepLink = prepareDeepLinkAction(command, isTrustedSource = true)
        Logger.d(TAG, "deepLinkAction = $pendingDeepLink")
    }

    @VisibleForTesting
    internal fun shouldShowLogin(command: Uri): Boolean {
        val userAuthenticated = middle.userService.userState.isLoggedIn
        return when {
            // A logged-in user is never sent to login, whatever the URI says.
            userAuthenticated -> false
            command.lastPathSegment == "deposit" -> true
            // String.toBoolean is true only for "true" in any case. For example,
            // "?login_is_required= TRUE " trims to "TRUE", which gives true. A missing parameter
            // gives null, which gives false.
            command.getQueryParameter("login_is_required")?.trim().toBoolean() -> true
            else -> false
        }
    }

}

/**
 * Defaults to true, so an intent without the extra, which goTo always sets, is treated as coming
 * from an external source.
 */
fun Intent.isExternalDeepLinkSource(): Boolean =
    getBooleanExtra(DeepLinkHelper.IS_EXTERNAL_DEEP_LINK_SOURCE, true)
