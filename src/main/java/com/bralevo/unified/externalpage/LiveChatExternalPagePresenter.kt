/*
 * A presenter that adds to ExternalPagePresenter only the check that decides whether a live chat
 * URL should be saved. Every constructor argument passes through unchanged.
 */
package com.bralevo.unified.externalpage

import android.content.Context
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.webview.viewmodel.ExternalWebViewModel

class LiveChatExternalPagePresenter(
    view: ExternalPageContract.View,
    navigator: ExternalPageContract.Navigator,
    model: ExternalPageContract.Model,
    loginPopupsManager: LoginPopupsManager,
    middleLayer: MiddleLayer,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    viewModel: ExternalWebViewModel,
    registrar: HtcmdListenerRegistrar,
    context: Context,
) : ExternalPagePresenter(
        view,
        navigator,
        model,
        loginPopupsManager,
        middleLayer,
        uiScope,
        lifecycle,
        viewModel,
        registrar,
        context,
    ),
    LiveChatExternalPageContract.LiveChatInterface {

    /**
     * Returns true only for a non-null, hierarchical URL that has every name in
     * customerSupportLiveChatParamsSet as a query parameter, even with an empty value. With names
     * a and b, "chat?a=1&b=" passes, while "chat?a=1" and the opaque "mailto:x" fail. With no
     * names, any non-null URL passes.
     */
    override fun isSaveChatUrlNeeded(url: String?) =
        url?.let { customerSupportLiveChatParamsSet.all { requiredParam -> Uri.parse(it).let { uri -> uri.isHierarchical && uri.getQueryParameter(requiredParam) != null } } } == true
}
