/*
 * Chooses between the native and web login screens and assembles the matching fragment builder.
 * builder picks the fragment type from the OOBE flag and isWebLogin. newInstance takes that
 * builder, copies the exit and after-login actions onto it and adds extra setup for each
 * AfterLoginAction variant before building. buildAfterLoginAction turns raw navigation inputs into
 * the AfterLoginAction that newInstance consumes. The object keeps no state, so each call reads
 * the repository and URL cache afresh.
 */
package com.bralevo.unified.login

import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.login.nativelogin.LoginFragment
import com.bralevo.unified.login.weblogin.WebLoginFragment
import kotlinx.coroutines.runBlocking

object LoginFragmentFactory {

    /**
     * Returns the native builder whenever isOobeFlow is true without calling isWebLogin, because
     * || short-circuits; otherwise the web builder is chosen only when isWebLogin returns true.
     */
    fun builder(
        repository: Repository,
        getUrls: GetUrls,
        isOobeFlow: Boolean = false,
    ) = if (isOobeFlow || !isWebLogin(repository, getUrls)) {
        // The native screen gets back navigation and hides both search and header.
        LoginFragment.Builder().withBack().also {
            it.noSearch = true
            it.noHeader = true
        }
    } else {
        // The web screen keeps its header and also enables the menu.
        WebLoginFragment.Builder().withBack().withMenu().also {
            it.noSearch = true
        }
    }

    fun newInstance(
        repository: Repository,
        getUrls: GetUrls,
        afterLoginAction: AfterLoginAction? = null,
        exitAction: ActionType? = null,
    ): BaseLoginFragment<*, *> {
        // isOobeFlow stays at its default false here, so the choice rests only on isWebLogin.
        val builder = builder(
            repository = repository,
            getUrls = getUrls,
        )
        // Both branches apply the same steps to their own builder type, so a change to one usually
        // needs the same change in the other.
        return when (builder) {
            is WebLoginFragment.Builder -> {
                builder.exitAction = exitAction
                builder.afterLoginAction = afterLoginAction
                // withBack is applied again on a builder that builder() already configured, and
                // noSearch is set on whatever withBack returns.
                builder.withBack().noSearch = true

                // Each variant adds its own target: a game with its analytics params, the cashier
                // flag plus menu, a menu item plus menu, or a menu item and key plus menu; any
                // other value, including null, leaves the builder unchanged.
                when (afterLoginAction) {
                    is AfterLoginAction.LaunchGame -> builder.withGameInfo<WebLoginFragment.Builder>(
                        afterLoginAction.gameInfo
                    ).also {
                        it.analyticsParams = afterLoginAction.analyticParams
                    }
                    AfterLoginAction.OpenDeposit -> builder.also { it.showCashier = true }.withMenu()
                    is AfterLoginAction.MenuItemAction -> builder.withMenuItem<WebLoginFragment.Builder>(
                        afterLoginAction.menuItemId
                    ).withMenu()
                    is AfterLoginAction.InlineMenuItemAction -> {
                        builder.withMenuItem<WebLoginFragment.Builder>(
                            menuItemId = afterLoginAction.menuItemId,
                        ).withMenuKey<WebLoginFragment.Builder>(
                            menuKey = afterLoginAction.menuKey,
                        ).withMenu()
                    }

                    else -> builder
                }.build()
            }
            is LoginFragment.Builder -> {
                builder.exitAction = exitAction
                builder.afterLoginAction = afterLoginAction
                builder.withBack().noSearch = true

                when (afterLoginAction) {
                    is AfterLoginAction.LaunchGame -> builder.withGameInfo<LoginFragment.Builder>(
                        afterLoginAction.gameInfo
                    ).also {
                        it.analyticsParams = afterLoginAction.analyticParams
                    }
                    AfterLoginAction.OpenDeposit -> builder.also { it.showCashier = true }.withMenu()
                    is AfterLoginAction.MenuItemAction -> builder.withMenuItem<LoginFragment.Builder>(
                        afterLoginAction.menuItemId
                    ).withMenu()
                    is AfterLoginAction.InlineMenuItemAction -> {
                        builder.withMenuItem<LoginFragment.Builder>(
                            menuItemId = afterLoginAction.menuItemId,
                        ).withMenuKey<LoginFragment.Builder>(
                            menuKey = afterLoginAction.menuKey,
                        ).withMenu()
                    }

                    else -> builder
                }.build()
            }
            else -> {
                builder.build()
            }
        }
    }

    fun isWebLogin(
        repository: Repository,
        urls: GetUrls
    ): Boolean {
        // A null installer config, null data or null referrer all count as no referrer.
        val refferer = repository.installerConfig?.data?.cRefferer.let { !it.isNullOrEmpty() }
        // && short-circuits, so the cache lookup runs only when a referrer exists; runBlocking
        // blocks the calling thread until getUrlFromCache returns, and a null result becomes false
        // through the elvis.
        val webLoginUrl = refferer && runBlocking { urls.getUrlFromCache(UrlType.LOGIN.id) }
            ?.let { it.isNotEmpty() } ?: false

        // Either the licensee setting or the referrer-plus-cached-URL condition alone is enough to
        // turn web login on.
        return repository.configs.licenseeSettings.isWebLoginEnabled || webLoginUrl
    }

    fun buildAfterLoginAction(
        exitAction: ActionType?,
        gameInfo: GameInfo?,
        menuItemWrapper: MenuItemWrapperStyle?,
        params: Map<String, String>?
    ): AfterLoginAction =
        when {
            // Checks run in a fixed priority with gameInfo first: gameInfo set together with
            // exitAction OpenCashier yields LaunchGame, not OpenDeposit; null params become an
            // empty map.
            gameInfo != null -> AfterLoginAction.LaunchGame(
                gameInfo = gameInfo,
                analyticParams = params ?: mapOf()
            )
            exitAction == ActionType.OpenCashier -> AfterLoginAction.OpenDeposit
            // The !! below relies on this check having just seen a non-null id on the same
            // wrapper.
            menuItemWrapper?.id != null -> AfterLoginAction.MenuItemAction(
                menuItemId = menuItemWrapper.id!!,
            )
            else -> AfterLoginAction.None
        }
}
