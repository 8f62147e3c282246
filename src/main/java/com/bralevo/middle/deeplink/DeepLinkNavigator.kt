/*
 * Defines the navigator contract for deep links on top of the handler's Navigator: it turns a
 * command Uri into a DeepLinkAction and holds one pending action. The companion keeps the names
 * that deep link code compares against hosts, path segments and query keys. It also supplies a
 * stub that ignores every call and never produces an action.
 */
package com.bralevo.middle.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.bralevo.unified.commons.webkit.HtcmdDeepLinkHandler

interface DeepLinkNavigator : HtcmdDeepLinkHandler.Navigator {

    companion object {

        const val PAGES = "pages"
        const val LOGIN = "login"
        const val CASINO = "casino";
        const val BINGO = "bingo";
        const val ONLINE_XCLUB = "onlineXclub";
        const val MY_ACCOUNT = "myAccount";
        const val DEPOSIT = "deposit";
        const val MY_GAMES = "mygames";
        const val GAMES = "games";
        const val PROMOTIONS = "promotions";
        const val LAUNCH_GAME = "launchgame";
        /**
         * Query key for the game code; the validator reads the same literal from launch-game
         * links.
         */
        const val GAME_CODE = "gamecode";
        const val SPORTS = "sports";
        const val CUSTOM_GAMES = "custom_games";
        const val RESPONSIBLE_GAMBLING = "responsibleGambling";
        const val GAME_MANAGEMENT = "gameManagement";
        const val ABOUT = "about";
        const val REGISTRATION = "registration"
        const val GAME_INFO = "gameinfo"
        const val PROMOTION_DETAIL = "promotiondetail"
        const val OAUTH = "oauth"
        const val WEB_PAGE = "webpage"
        const val SEARCH = "search"

        const val SIMPLIFIED_CASINO_LOBBY = "simplified_casino_lobby"
        const val CATEGORY = "category"

        const val SPORTS_INSIGHTS = "sports_insights"

        const val URL = "url"
        const val FORGOT_PASSWORD = "forgotPassword"
        const val DEEP_LINK_OPEN_ACTION = "com.bralevo.unified.DEEP_LINK_OPEN"

        const val LOGIN_IS_REQUIRED = "login_is_required"
        const val SCREEN_ID = "screenId"
        const val OPEN_OVER_PAGE = "openOverPage"
        /**
         * Query key naming a sub page; the validator accepts a promotions link only if its value
         * matches the end of a content key.
         */
        const val SUB_PAGE = "subPage"
        const val WELCOME_PAGE = "welcome"

        /**
         * Builds a new no-op navigator on each call so callers can hold a non-null one; its
         * pendingDeepLink is a plain field that keeps whatever is set.
         */
        fun getStubInstance(): DeepLinkNavigator {
            return object : DeepLinkNavigator {
                override fun goTo(
                    uri: Uri,
                    bundle: Bundle?,
                    isHostTrusted: Boolean,
                    logCallback: () -> Unit
                ) = Unit

                override var pendingDeepLink: DeepLinkAction? = null

                override fun setActionFromTrustedSource(command: Uri) = Unit

                override fun prepareDeepLinkAction(
                    command: Uri,
                    isHostTrusted: Boolean,
                    isImportantDialogShowing: Boolean,
                    intent: Intent?
                ): DeepLinkAction? {
                    return null
                }

            }
        }
    }

    fun setActionFromTrustedSource(command: Uri)

    /**
     * With only the command given, the host counts as untrusted, no important dialog as showing,
     * and no intent is passed.
     */
    fun prepareDeepLinkAction(
        command: Uri,
        isHostTrusted: Boolean = false,
        isImportantDialogShowing: Boolean = false,
        intent: Intent? = null
    ): DeepLinkAction?

    var pendingDeepLink: DeepLinkAction?

}
