package com.bralevo.unified

import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.navigation.strategy.selectMenuItemOnLogout
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class MainActivity {

    /**
     * Resolves the promotion URL off the caller's context and opens it as an external page; any
     * failure, including cancellation, is logged rather than rethrown.
     */
    suspend fun handlePromotionClick(
        dispatcher: CoroutineContext,
        promotionItem: PromotionItem,
        actionData: LobbyAction,
        logger: Logger
    ) {
        try {
            val promoUrl = withContext(dispatcher) {
                val urlTmpl = middleLayer.getUrls
                    .getUrl(UrlType.KRISE.id, emptyMap())
                // toMapPage runs before the placeholders are replaced, so the substitution sees
                // whatever state it sets.
                SuiteHelper.toMapPage()
                SuiteHelper.replacePlaceholders(urlTmpl)
            }
            // The promotion name becomes the page title; the post-message wrapper flag comes from
            // the lobby action, not the promotion.
            val params = ExternalPageParams(
                url = promoUrl,
                title = promotionItem.name,
                usePostMessageWrapper = actionData.isUsePostMessageWrapper
            )
            openUrl(params)
        } catch (ex: Throwable) {
            // Cancellation is caught by the Throwable handler too, so it is passed through
            // cancellation here before being logged.
            if (ex is CancellationException) {
                ex.cancellation { "Cancellation of $it" }
            }
            logger.e("Error fetching promo url", ex)
        }
    }

    private fun initSubscribers() {
        // The navigation elements are revalidated whenever the queued-restart flag emits while the
        // screen is resumed.
        collectWhenResumed(restartManager.hasQueuedRestartFlow) {
            validateNavigationElementsState()
        }

        collectWhenResumed(middleLayer.userService.loginEventFlow) { loginEvent ->
            // a cancelled login attempt keeps the current menu selection
            if (loginEvent.loginState == LoginState.LoggedOut &&
                loginEvent.data != "login_canceled" &&
                loginEvent.data != "login_canceled_2fa"
            ) {
                navigationStrategy.selectMenuItemOnLogout()
            }
        }
    }
}
