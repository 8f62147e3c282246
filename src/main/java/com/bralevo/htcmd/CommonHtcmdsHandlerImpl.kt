/*
 * Builds the standard set of web-page command handlers from shared app services and hands them,
 * with the registrar, to MultipleHtcmdsHandler. Each constructor argument is routed only to the
 * handlers that need it. The middle layer also supplies the deep-link navigator, analytics, and
 * the licensee setting that decides whether one optional handler is included. Caller-supplied
 * extraCommands come first in the resulting list, followed by the built-in handlers in their
 * written order, and the optional handler, when added, comes last.
 */
package com.bralevo.htcmd

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdDeepLinkHandler
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar
import com.bralevo.unified.commons.webkit.HtcmdMessage
import com.bralevo.unified.commons.webkit.MultipleHtcmdsHandler
import com.bralevo.unified.header.BaseHeaderContract
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable

open class CommonHtcmdsHandlerImpl(
    middleLayer: MiddleLayer,
    navigator: BaseHeaderContract.Navigator?,
    urlContainer: UrlContainer,
    urlOpener: UrlOpener,
    commandHost: CommandHost,
    urlInTabOpener: UrlInTabOpener,
    uiScope: LifecycleCoroutineScope,
    titleView: TitleView,
    jsonCommandExecutor: (HtcmdMessage) -> Unit,
    registrar: HtcmdListenerRegistrar,
    context: Context,
    extraCommands: List<HtcmdCommandEventHandler> = listOf()
) : MultipleHtcmdsHandler(
    registrar,
    extraCommands + mutableListOf<HtcmdCommandEventHandler>(
        HtcmdCloseHandler(navigator),
        HtcmdDeepLinkHandler(middleLayer.deepLinkNavigator),
        FAHelper(),
        HtcmdRegistrationSuccessEventHandler(navigator, middleLayer, commandHost, urlContainer),
        HtcmdRegistrationCompletedEvent(navigator),
        HtcmdOpenCustomTabHandler(urlInTabOpener),
        HtcmdGoToExternalHandler(uiScope, middleLayer, urlOpener),
        HtcmdAccountCreatedHandler(middleLayer.analytics),
        HtcmdChangeTitleHandler(titleView),
        HtcmdPortalEventHandler(middleLayer.analytics),
        HtcmdActionCommandHandler(jsonCommandExecutor),
        HtcmdOpenSelectStateHandler(context),
        HtcmdGoToWelcomeHandler(navigator),
        HtcmdDownloadHandler(context, urlOpener)
    ).apply {
        /**
         * The setting is read once, when the object is constructed, so changing it afterwards
         * neither adds nor removes the handler for this instance.
         */
        if (middleLayer.repository.configs.licenseeSettings.digitalCardAutoCreationEnabled) {
            // apply binds to the mutableListOf literal, not to the sum, so this add appends to the
            // built-in list before extraCommands is prepended.
            add(HtcmdDigitalMembershipRegistrationSuccessEventHandler(
                middleLayer.digitalMembershipCardContract,
                ioScopeNonCancelable
            ))
        }
    }
)
