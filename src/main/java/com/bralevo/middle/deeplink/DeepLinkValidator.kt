/*
 * Decides whether a deep link Uri may proceed. A promotions page link needs an allowed subPage,
 * and a launch-game link is refused while the game is in the foreground. Every other link passes.
 * The allowed sub pages come from the loaded casino config once it is initialized, and from the
 * promotions layer before that.
 */
package com.bralevo.middle.deeplink

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.deeplink.DeepLinkNavigator.Companion as Dn
import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType

class DeepLinkValidator(val middleLayer: MiddleLayer) :
    DeepLinkValidatorInterface {

    @get:VisibleForTesting
    internal val orderedContentKeys: Set<String>
        get() = if (middleLayer.repository.isCasinoConfigInitialized) {
            // The !! throws if the lobby config has no entry under this key.
            middleLayer.repository.configs.lobbyCommon["screen_tabs:promotions_and_external"]!!.orderedContent.keys
        } else {
            middleLayer.promotions.requireOrderedContentKeys()
        }

    @get:VisibleForTesting
    internal val promotionsScreenType: PromotionsScreenType?
        get() = if (middleLayer.repository.isCasinoConfigInitialized) {
            middleLayer.repository.configs.licenseeSettings.promotionsScreenType
        } else {
            middleLayer.promotions.requirePromotionsScreenType()
        }

    @VisibleForTesting
    internal fun isGameInForeground(uri: Uri): Boolean {
        val queryParameter = uri.getQueryParameter("gamecode")
        // Also true when the link has no game code, so validate refuses a launch link without a
        // gamecode.
        return middleLayer.gameLayer.isGameInForeground(null, queryParameter) ||
                queryParameter == null ||
                queryParameter.isEmpty()
    }

    override fun validate(uri: Uri): Boolean {
        val host = uri.host
        var path = uri.lastPathSegment

        if(path != null) {
            // Drops any '/' left in the segment before it is compared with the page names.
            path = path.replace("/", "")
        }
        return when (host) {
            Dn.PAGES -> {
                when (path) {
                    Dn.PROMOTIONS -> validatePromotionsLink(uri)
                    else -> true
                }
            }
            Dn.LAUNCH_GAME -> {
                !isGameInForeground(uri)
            }
            else -> true
        }
    }

    @VisibleForTesting
    internal fun validatePromotionsLink(uri: Uri): Boolean {
        val promotionsScreenType = promotionsScreenType
        val screenContentKeys = when (promotionsScreenType) {
            PromotionsScreenType.PROMOTIONS -> listOf(
                "tab_element:promotions"
            )
            PromotionsScreenType.EXTERNAL -> listOf("tab_element:external")
            else -> orderedContentKeys
        }
        val subPage = uri.getQueryParameter("subPage")
        // A missing or empty subPage passes whatever the screen type.
        if (subPage.isNullOrEmpty()) {
            return true
        }
        // The sub page must match the part of a content key after its last ':'
        val contentKeys =
            screenContentKeys.asSequence().map { element -> element.split(':').last() }
                .filter { keyElement -> keyElement == uri.getQueryParameter("subPage") }.toList()
        // Example: with screen type EXTERNAL, subPage=external passes, but
        // subPage=tab_element:external fails.
        return contentKeys.isNotEmpty()
    }

}
