/*
 * Builds the config object from the casino config text and fills the licensee environment's CDN
 * paths from the load.php asset URL entry. A null callback selects a full start: it stores the
 * configs, starts style parsing in parallel, caches promotion data, initialises languages, starts
 * the remaining config loads and then prepares games. A non-null callback receives only game
 * content and filters. Both paths load the splash logo and progress files into settings first.
 */
package com.bralevo.middle.configmanager

import android.net.Uri
import com.bralevo.game.GameWrapperFactory
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.utils.Utils.resolveRelativePath
import com.bralevo.unified.config.model.LoadPHP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadAndParseConfigsBlock(
    manager: ConfigManager,
    casinoConfig: String?,
    loadPHP: LoadPHP,
    loadPhpUrl: String,
    filesLoader: FilesLoader,
    onConfigsObtained: ((GameContentConfig, FiltersConfig) -> Unit)?,
) {
    // A non-null callback means a partial start, which returns once the splash assets are loaded.
    val isFullStart = onConfigsObtained == null

    val config = manager.buildConfigs(casinoConfig.orEmpty())

    // CDN paths are set only when the assets URL map has an entry under load.php's key. Otherwise
    // they keep their previous values.
    config.assetsUrls?.get(loadPHP.assetsUrls)?.let { assetsUrls ->
        config.licenseeEnvironmentConfig.run {
            gamesCdnPath = resolveRelativePath(assetsUrls.gameCdn, loadPhpUrl)
            // Only scheme and authority are kept, so path, query and fragment are dropped. A null
            // or blank CMS value gives an empty string.
            gamesPortalCdnPath =
                loadPHP.contentConfigCMS?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }?.run {
                    Uri.Builder()
                        .scheme(scheme)
                        .authority(authority)
                        .build()
                        .toString()
                }.orEmpty()

            // The four asset paths below resolve against this processed brand configs URL, not
            // against the load.php URL.
            val brandConfigsUrl =
                resolveRelativePath(
                    manager.multiDomain.processUrl(loadPHP.brandConfigs),
                    loadPhpUrl
                )

            gamesAssetsCdnPath =
                resolveRelativePath(assetsUrls.gameAssetsCdn, brandConfigsUrl)
            gameAssetsBrandingCdnPath =
                resolveRelativePath(assetsUrls.gameAssetsBrandingCdn, brandConfigsUrl)
            lobbyAssetsCdnPath =
                resolveRelativePath(assetsUrls.lobbyAssetsCdn, brandConfigsUrl)
            configsCdnPath =
                resolveRelativePath(assetsUrls.configsCdn, brandConfigsUrl)

            // These are shared static fields on GameWrapperFactory. casinoName comes from the
            // licensee environment receiver.
            GameWrapperFactory.environmentName = casinoName
            GameWrapperFactory.clientSkin = config.licenseeEnvironmentConfig.clientSkin
        }
    }

    if (isFullStart) {
        // The launched job is a child of the receiver scope, so that scope does not complete until
        // style parsing finishes.
        launch { awaitLazyConfigParsersAndApplyStyles(config) }

        manager.repository.setConfigs(config)
    }

    if (isFullStart) {
        // The cast fails with an exception if this key is missing or maps to a non-Style value.
        val portals = config.lobbyCommon["screen_tabs:promotions_and_external"] as Style
        manager.promotions.cacheOrderedContentKeys(portals.orderedContent.keys)
        manager.promotions.cachePromotionsScreenType(
            config.licenseeSettings.promotionsScreenType
        )
        manager.languageManager.init()
    } else onConfigsObtained?.invoke(
        config.gameContent,
        config.filters,
    )

    // Each async is awaited straight away, so the progress file load starts only after the logo
    // load ends.
    val logo = async {
        manager.loadLogoFile(config, filesLoader)
    }

    // A null result leaves the current logo settings untouched.
    logo.await()?.let {
        manager.settings.appLoadingLogoAnimation = it.content
        manager.settings.appLoadingLogoAnimationType = it.contentType
    }
    val progress = async {
        manager.loadProgressIndicatorFile(config, filesLoader)
    }
    progress.await()?.let {
        manager.settings.appLoadingProgressAnimation = it.content
        manager.settings.appLoadingProgressAnimationType = it.contentType
    }

    // A partial start stops here without starting the other config loads.
    if (!isFullStart) return

    // prepareGames runs only after every load started inside this scope has finished.
    coroutineScope {
        startConfigLoads(manager)
    }
    manager.prepareGames()
}
