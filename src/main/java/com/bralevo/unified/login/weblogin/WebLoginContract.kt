package com.bralevo.unified.login.weblogin

import com.bralevo.htcmd.CommandHost
import com.bralevo.unified.commons.biometrics.BiometricsPolicy
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.webview.RetryActionView
import com.bralevo.unified.webview.WebViewControllerPresenter

/**
 * Contract for the web-based login flow, where the page drives the login through htcmd commands.
 */
interface WebLoginContract {
    interface Model : BaseLoginContract.Model, CommandHost {
        suspend fun getUrl(): String
        /**
         * Forbidden and allowed are separate flags, so both can be false when no biometrics policy
         * decides either way.
         */
        val biometricsForbidden: Boolean
        val biometricsAllowed: Boolean
        val isLoginWithCookies: Boolean
        fun applyLoginWithCookies()
        /**
         * Tells the view whether htcmd commands should be subject to a timeout.
         */
        fun htcmdTimeoutEnabled(): Boolean
        /**
         * Lets the model know the app went to the background so it can adjust pending work.
         */
        fun setAppInBackground(appInBackground: Boolean)
        fun setBiometricsPolicy(biometricsPolicy: BiometricsPolicy)
    }
    interface Presenter : BaseLoginContract.Presenter, WebViewControllerPresenter, RetryActionView {
        fun onErrorButtonOkClicked()
    }
    interface View : BaseWebLoginView, BiometricsHelper.BiometricsDialogsView {
        fun showWebBiometricsLoginDialog()
        fun dismissBiometricsDialog()
        fun onHtcmd(htcmd: String)
        fun onMitIdAuthHandler(redirectMode: String)
        fun showRetryView()
    }
}
