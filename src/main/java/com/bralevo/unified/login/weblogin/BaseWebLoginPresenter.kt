/*
 * Base presenter for web login screens. It ties an htcmd handler supplied by the subclass to the
 * presenter lifecycle, and applies incoming login commands to the model and to analytics. onCreate
 * registers the handler, and onDestroy unregisters it after the base teardown, so the handler is
 * active only between those two calls.
 */
package com.bralevo.unified.login.weblogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.CommonHtcmdsHandler
import com.bralevo.unified.commons.webkit.HtcmdMessage
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.BaseLoginPresenter
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.loginpopups.LoginPopupsManager

abstract class BaseWebLoginPresenter<V : BaseLoginContract.View, N : BaseLoginContract.Navigator, M : BaseLoginContract.Model>(
    middleLayer: MiddleLayer,
    biometricsHelper: BiometricsHelper?,
    view: V,
    navigator: N?,
    model: M,
    loginPopupsManager: LoginPopupsManager,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle
) : BaseLoginPresenter<V, N, M>(middleLayer, biometricsHelper, view, navigator, model, loginPopupsManager, uiScope, lifecycle), BaseLoginContract.Presenter {

    /**
     * The subclass must have this handler ready by the time onCreate runs, because onCreate
     * registers it right away.
     */
    abstract val commonHtcmdsHandler: CommonHtcmdsHandler

    override fun onCreate() {
        commonHtcmdsHandler.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        commonHtcmdsHandler.unregister()
    }

    /**
     * Each login command overwrites model.stayOnPageAfterLogin, so the most recent command's flag
     * wins.
     */
    fun onLoginCommand(message: HtcmdMessage) {
        model.stayOnPageAfterLogin = message.isStayOnPage()
        middleLayer.analytics.updateCustomerId(message.customerID)
    }
}
