/*
 * Loads and applies the app's remote configuration, translations, game metadata and the loading
 * animation, and then prepares the games. The single-app path fetches and activates Firebase
 * Remote Config, parses the entry under the given key into `repository.singleAppConfig`, waits for
 * the parser's pending jobs, and loads translations. The casino path runs on `Dispatchers.IO` and
 * first calls `loadPhp` with the shared `loadPhpURL`. It then parses the game and filter configs,
 * prepares games from `repository.configs` and picks an animation. Last, it loads titles,
 * descriptions and translations. Every ConfigManager instance writes the companion field
 * `loadPhpURL` when it is constructed, so the field holds the URL from the most recent
 * construction.
 */
package com.bralevo.middle.configmanager

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.bralevo.game.GameWrapperFactory
import com.bralevo.middle.R
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.language.LanguageManager
import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionState
import com.bralevo.middle.promotions.Promotions
import com.bralevo.middle.settings.Settings
import com.bralevo.singleapp.SingleAppConfig
import com.bralevo.unified.UnifiedConfigApi
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.game.GameInfo
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.config.model.LoadPHP
import com.bralevo.unified.config.model.Translation
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Holds the collaborators the loaders share. `repository` is both read and written: the single-app
 * config is stored into it, and the casino path reads `repository.configs`, which must be set
 * before `loadConfigs` runs.
 */
class ConfigManager(
    internal val repository: Repository,
    private val gamesRepository: GamesRepository,
    internal val languageManager: LanguageManager,
    internal val multiDomain: MultiDomain,
    internal val promotions: Promotions,
    private val sortFiltersSectionState: SortFiltersSectionState,
    val context: Context,
    internal val settings: Settings,
    internal val okHttpClient: OkHttpClient,
) {

    /**
     * Built on first use and then reused by every translation and load-PHP request of this
     * instance.
     */
    internal val configApi by lazy {
        UnifiedConfigApi(context, multiDomain)
    }

    init {
        // Overwrites the companion-wide URL on every construction; reading `loadPhpURL` before any
        // instance exists throws UninitializedPropertyAccessException.
        loadPhpURL = getLoadPhpUrl(context)
    }

    suspend fun loadSingleAppConfig(
        singleAppConfigKeyInFireBase: String,
    ) {
        // The argument is Remote Config's minimum fetch interval in seconds, so values cached less
        // than 20 seconds ago are reused instead of refetched.
        Firebase.remoteConfig.fetch(FIREBASE_FETCH_TIME_IN_SEC).await()
        Firebase.remoteConfig.activate().await()

        val singleAppConfigFromRemote = Firebase.remoteConfig.all

        // A missing key is a hard failure: the exception message lists every key that is present,
        // to show what the remote side actually delivered.
        if (singleAppConfigFromRemote.keys.contains(singleAppConfigKeyInFireBase)) {
            // When the key exists but its value is null, EMPTY_CONFIG is parsed instead; whatever
            // Moshi returns, null included, is stored.
            repository.singleAppConfig = ConfigJsonParser.moshi.adapter(SingleAppConfig::class.java)
                .fromJson(singleAppConfigFromRemote[singleAppConfigKeyInFireBase]?.asString() ?: EMPTY_CONFIG)
        } else {
            throw NoSuchElementException(
                "Firebase.remoteConfig[${
                    singleAppConfigFromRemote.keys.joinToString()
                }] does not contain '$singleAppConfigKeyInFireBase'"
            )
        }
    }

    suspend fun loadSingleAppConfigFull(
        singleAppConfigKeyInFireBase: String,
    ) {
        // Order matters: the config must be stored before the parser jobs are awaited and before
        // the `!!` below dereferences it.
        loadSingleAppConfig(singleAppConfigKeyInFireBase)

        // Waits for every job queued in the parser's shared list, then empties the list so that a
        // later call does not wait on finished jobs again.
        ConfigJsonParser.lazyConfigParserJobs.joinAll()
        ConfigJsonParser.lazyConfigParserJobs.clear()


        // Throws NullPointerException if parsing produced null.
        repository.singleAppConfig!!.assetsStructure = context.resources.getString(R.string.assets_structure)

        loadTranslationsSingleApp(context)
    }

    suspend fun loadTranslationsSingleApp(context: Context) {
        try {
            val defaultLanguage = repository.singleAppConfig!!.defaultLanguage
            // Before a casino's configs are loaded there is no language list to choose from.
            val localizedLanguage = if (repository.isCasinoConfigInitialized && languageManager.hasRepository()) {
                // Only this branch consults the language manager; in every other case the
                // localized language equals the default language, so a single translation request
                // is made.
                languageManager.getLocalizedLanguage(context).isoCode
            } else {
                defaultLanguage
            }
            val assetsStructure = getAssetsStructure(context)
            val loadPhpURL = getLoadPhpUrl(context)

            // Only the default-language request passes the assets structure and the load-PHP URL.
            // The localized request below uses the two-argument form. A null result throws
            // NullPointerException, which is printed and rethrown.
            val defaultLanguageTranslation =
                configApi.loadTranslation(okHttpClient, defaultLanguage, assetsStructure, loadPhpURL)!!

            // Equal codes reuse one download, for example "en" and "en" cause a single request.
            val localizedLanguageTranslations = if (defaultLanguage == localizedLanguage) {
                defaultLanguageTranslation
            } else {
                configApi.loadTranslation(okHttpClient, localizedLanguage)!!
            }

            applyTranslations(
                currentLang = localizedLanguage,
                defaultLangTranslations = defaultLanguageTranslation,
                localeLangTranslations = localizedLanguageTranslations,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    suspend fun buildConfigs(
        configJson: String,
    ): Configs = withContext(Dispatchers.IO) {
        try {
            // Any Exception is printed and replaced by IllegalArgumentException("Configs wasn't
            // parsed."), which is thrown from inside the catch block and reaches the caller.
            buildConfigsScope(configJson, this)
        } catch (e: Exception) {
            e.printStackTrace()
            configParsingError("Configs")
        }
    }

    suspend fun loadTranslationsCasino(context: Context) {
        try {
            // Unlike the single-app variant, both languages always come from the language manager,
            // and both requests use the two-argument form.
            val defaultLanguage = languageManager.getDefaultLanguage().isoCode
            val localizedLanguage = languageManager.getLocalizedLanguage(context).isoCode
            val defaultLanguageTranslation = configApi.loadTranslation(okHttpClient, defaultLanguage)!!
            val localizedLanguageTranslations = if (defaultLanguage == localizedLanguage) {
                defaultLanguageTranslation
            } else {
                configApi.loadTranslation(okHttpClient, localizedLanguage)!!
            }
            applyTranslations(
                currentLang = localizedLanguage,
                defaultLangTranslations = defaultLanguageTranslation,
                localeLangTranslations = localizedLanguageTranslations,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    private fun applyTranslations(
        currentLang: String,
        defaultLangTranslations: Translation,
        localeLangTranslations: Translation,
    ) {
        // Fails only when both shared tables are empty. One empty table is accepted, for example a
        // default file with entries and an empty localized one.
        if (defaultLangTranslations.sharedTranslation.isEmpty()
            && localeLangTranslations.sharedTranslation.isEmpty()
        ) {
            throw RuntimeException("No localization file.")
        }
        // The locale table is passed before the default table, in both calls.
        I18N.get()
            .setFiles(
                currentLang,
                localeLangTranslations.sharedTranslation,
                defaultLangTranslations.sharedTranslation,
            )
        I18N.get()
            .setLicenseeFiles(
                localeLangTranslations.licenseeTranslation,
                defaultLangTranslations.licenseeTranslation,
            )
    }



    private suspend fun loadGameTitles(
        filesLoader: FilesLoader,
        localizedGamTitlesConfig: String,
    ): Boolean {
        try {
            // A failed load is logged and skipped. The method returns true in every case, so
            // callers cannot detect the failure.
            GameInfo.get().addGameTitles(filesLoader.loadFile(localizedGamTitlesConfig))
        } catch (e: Exception) {
            Logger.e(message = e.message)
        }

        return true
    }


    internal fun prepareGames() {
        // Clears the tag and the selected category before the new game content is installed.
        sortFiltersSectionState.resetTag()

        sortFiltersSectionState.updateCategoryCheckedStateFlow("")

        // Writes process-wide fields on GameWrapperFactory, so every game wrapper sees the casino
        // name and skin of the last configs prepared.
        GameWrapperFactory.environmentName = repository.configs.licenseeEnvironmentConfig.casinoName
        GameWrapperFactory.clientSkin = repository.configs.licenseeEnvironmentConfig.clientSkin

        // Reads `repository.configs`, so the configs must be assigned before this runs.
        gamesRepository.setGameContentConfig(repository.configs.gameContent)
    }

    private suspend fun loadLocalizedGameDescriptions(
        requireFileLoader: FilesLoader,
        filesPattern: String,
        countryCode: String,
    ): Boolean {
        var result: String? = null
        try {
            result = requireFileLoader.loadFile(filesPattern)
        } catch (e: Exception) {
            Logger.e(message = e.message)
        }
        // Called even when loading failed, in which case null is passed.
        GameInfo.get().setGameDescriptions(result)
        return true
    }

    internal suspend fun loadGamesInfo(context: Context) {
        // A licensee setting turns this off; when it is off, no request is made.
        if (!repository.configs.licenseeSettings.isTranslateGameTitles) return

        val localizedLanguage = languageManager.getLocalizedLanguage(context)

        val gamesTitles = configApi.loadGameTitlesTranslation(okHttpClient, localizedLanguage.isoCode)!!
        // Shared titles are added before licensee titles, and each table is added only when it is
        // non-empty. A null response throws NullPointerException.
        if (gamesTitles.sharedTranslation.isNotEmpty()) {
            GameInfo.get().addGameTitles(gamesTitles.sharedTranslation)
        }
        if (gamesTitles.licenseeTranslation.isNotEmpty()) {
            GameInfo.get().addGameTitles(gamesTitles.licenseeTranslation)
        }
    }


    // Loads the default and the selected translation files; a file that fails to load is mapped to null
    private suspend fun loadTranslationsWithLocale(
        filesLoader: FilesLoader,
        defaultLocalizedFileName: String,
        selectedLocalizedFileName: String,
    ): Map<String, String?> {
        val translations = hashMapOf<String, String?>()
        val default = try {
            filesLoader.loadFile(defaultLocalizedFileName)
        } catch (e: Exception) {
            null
        }

        // The names are compared without regard to case, so "translations/EN.json" and
        // "translations/en.json" trigger one load. The map then gets two keys with the same
        // content; names that are exactly equal give a single key.
        val localized = if (selectedLocalizedFileName.equals(defaultLocalizedFileName, true)) {
            default
        } else {
            try {
                filesLoader.loadFile(selectedLocalizedFileName)
            } catch (e: Exception) {
                null
            }
        }
        translations[defaultLocalizedFileName] = default
        translations[selectedLocalizedFileName] = localized
        return translations
    }

    // Tries the animation file for each known extension and falls back to the default animation
    internal suspend fun fetchAppLoadingAnimation(
        aConfigs: Configs,
        filesLoader: FilesLoader,
        appLoadingAnimation: String?,
    ): ConfigFile = coroutineScope {
        try {
            // A null name gives an empty list, and the default animation is returned. For "Spin"
            // the candidates are "LoadingAnimation/Spin.json" and then
            // "LoadingAnimation/Spin.png".
            val animationFiles = appLoadingAnimation?.let {
                LOADING_ANIMATION_EXTENSIONS.map { extension ->
                    "LoadingAnimation/$appLoadingAnimation$extension"
                }
            }.orEmpty()

            for (animationAsset in animationFiles) {
                try {
                    // The content type comes from the text from the last '.', so ".png" is read as
                    // BASE64 and ".json" as JSON.
                    val progressBarAnimation = LoadingAnimationParser.extract(
                        filesLoader,
                        animationAsset,
                        extensionToContentType(animationAsset.substring(animationAsset.lastIndexOf('.'))),
                    )
                    // The configs are updated only while the coroutine is still active. The parsed
                    // animation is returned even when it is not stored.
                    if (isActive) {
                        aConfigs.progressBarAnimation = progressBarAnimation
                    }
                    return@coroutineScope progressBarAnimation
                } catch (error: Throwable) {
                    // try the next extension
                }
            }
            // Reached when no candidate could be extracted.
            ConfigFile.DefaultLoadingAnimation()
        } catch (errors: Throwable) {
            errors.printStackTrace()
            ConfigFile.DefaultLoadingAnimation()
        }
    }

    private suspend fun loadAndParseConfigs(
        gamesConfig: String,
        loadPHP: LoadPHP,
        filtersConfig: String,
        filesLoader: FilesLoader,
        handleConfigs: (GameContentConfig, FiltersConfig) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            // The games config is parsed first and then the filters config. A null parse throws
            // IllegalArgumentException naming the failing path, and the handler runs only when
            // both succeed.
            val gameContentConfig = ConfigJsonParser.parseGameContentConfig(filesLoader.loadFile(gamesConfig))
                ?: configParsingError(gamesConfig)
            val parsedFiltersConfig = ConfigJsonParser.parseFiltersConfig(filesLoader.loadFile(filtersConfig))
                ?: configParsingError(filtersConfig)
            handleConfigs(gameContentConfig, parsedFiltersConfig)
        }
    }

    suspend fun loadConfigs(
        context: Context,
        filesLoader: FilesLoader,
        gamesConfig: String?,
        filtersConfig: String?,
        appLoadingAnimation: String?,
        assetsStructure: String?,
        handleConfigs: ((GameContentConfig, FiltersConfig) -> Unit)?,
    ) {
        withContext(Dispatchers.IO) {
            try {
                // A null or blank argument falls back to the resource value, for example " " gives
                // `getAssetsStructure(context)`.
                val structure = defaultIfEmpty(assetsStructure, getAssetsStructure(context))
                val loadPHP = configApi.loadPhp(okHttpClient, loadPhpURL, structure.orEmpty())
                // Game and filter parsing is skipped unless the games path, the filters path and
                // the handler are all given.
                if (gamesConfig != null && filtersConfig != null && handleConfigs != null) {
                    loadAndParseConfigs(gamesConfig, loadPHP, filtersConfig, filesLoader, handleConfigs)
                }
                // Runs after parsing, so that a handler which updates `repository.configs` is
                // reflected in the games setup.
                prepareGames()

                fetchAppLoadingAnimation(repository.configs, filesLoader, appLoadingAnimation)

                val isoCode = languageManager.getLocalizedLanguage(context).isoCode
                loadGameTitles(filesLoader, GAME_TITLE_CONFIG)
                // Fills the language code into the path template, for example isoCode "de" gives
                // "translations/gameDescriptions/de.json".
                loadLocalizedGameDescriptions(filesLoader, GAME_DESCRIPTION_CONFIG.replace("{1}", isoCode), isoCode)

                // Translations and game titles are loaded last. Any failure in these steps, or in
                // the steps above, is printed and rethrown to the caller.
                loadTranslationsCasino(context)
                loadGamesInfo(context)
            } catch (error: Throwable) {
                error.printStackTrace()
                throw error
            }
        }
    }

    /**
     * Treats null, empty and whitespace-only strings alike.
     */
    private fun defaultIfEmpty(it: String?, default: String?): String? = if (it.isNullOrBlank()) {
        default
    } else {
        it
    }

    /**
     * Expects the extension with its dot. The match is exact and case-sensitive, so ".PNG" or any
     * other suffix maps to JSON.
     */
    internal fun extensionToContentType(animationAsset: String): FilesLoader.ContentType = if (animationAsset == PNG_EXTENSION) {
        FilesLoader.ContentType.BASE64
    } else {
        FilesLoader.ContentType.JSON
    }

    private fun constructUrlWithLocale(url: String, fileName: String, countryCode: String) = "${multiDomain.processUrl(url)}/${fileName.replace("{1}", countryCode)}"

    /**
     * Returns Nothing, so it can end an elvis expression, as in `parse(...) ?:
     * configParsingError(name)`.
     */
    internal fun configParsingError(configName: String): Nothing {
        throw java.lang.IllegalArgumentException("$configName wasn't parsed.")
    }

    companion object {
        private const val GAME_TITLE_CONFIG = "translations/gameTitlesConfig.json"
        private const val GAME_DESCRIPTION_CONFIG = "translations/gameDescriptions/{1}.json"
        private const val TRANSLATION_FILE_NAME = "translations/{1}.json"
        private const val LICENSEE_TRANSLATION_FILE_NAME = "translations/{1}.json"
        private const val GAME_TITLE_LOCALIZATION_CONFIG_PATH = "translations/gameTitles/{1}.json"
        private const val GAME_DESCRIPTION_PREFIX = "gameDescriptions_%s"
        private const val FIREBASE_FETCH_TIME_IN_SEC = 20L

        /**
         * Order sets the lookup priority: a .json animation is tried before a .png one.
         */
        private val LOADING_ANIMATION_EXTENSIONS = listOf(JSON_EXTENSION, PNG_EXTENSION)

        private const val PNG_EXTENSION = ".png"
        private const val JSON_EXTENSION = ".json"

        private const val EMPTY_CONFIG = ""

        /**
         * Shared by all instances and set by each constructor; `loadConfigs` reads it for the
         * load-PHP request.
         */
        internal lateinit var loadPhpURL: String

        const val CONFIG_SHARED_PREF = "RawConfig"
        const val LICENSEE_SDK_KEY = "Licensee_SDK"
        const val LAST_SAVED_CONFIG_KEY = "LastSavedConfigKey"

        fun getAssetsStructure(context: Context): String {
            // Looks up a resource named "assetsStructureFromCI", passing the `assets_structure`
            // string as the default value.
            return AndroidUtils.getResourceValueByName(context, "assetsStructureFromCI", String::class.java, context.getString(R.string.assets_structure))
        }

        fun getLoadPhpUrl(context: Context): String {
            // Looks up a resource named "configsUrlFromCI", passing the `configs_CDN` string as
            // the default value.
            return AndroidUtils.getResourceValueByName(
                context, "configsUrlFromCI", String::class.java,
                context.getString(R.string.configs_CDN)
            )
        }
    }
}
