/*
 * Builds the presenter for the chat screen. Its behaviour comes from MessagingPresenter, which
 * receives the view, scope, navigator, error-alert flag and view model. This class only supplies
 * the messaging wrapper: a Chat built from the middle layer's repository, URL provider, user
 * service and HTTP client.
 */
package com.bralevo.unified.messaging.chat

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.messaging.MessagingContract
import com.bralevo.unified.messaging.MessagingPresenter
import com.bralevo.unified.messaging.MessagingWrapperInterface
import com.bralevo.unified.webview.viewmodel.WebViewModel
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class ChatPresenter(
    view: MessagingContract.View,
    uiScope: CoroutineScope,
    navigator: MessagingContract.Navigator,
    middleLayer: IMiddleLayer,
    hasErrorAlert: Boolean,
    viewModel: WebViewModel
) : MessagingPresenter(view, uiScope, navigator, hasErrorAlert, viewModel),
    MessagingContract.Presenter {

    /**
     * Built once, when the presenter is constructed, so the middle-layer services captured here
     * stay the same for the presenter's whole life.
     */
    override val messagingWrapper: MessagingWrapperInterface =
        Chat(
            middleLayer.repository,
            middleLayer.getUrls,
            middleLayer.userService,
            middleLayer.okHttpClient
        )
}
