package com.bralevo.unified.config.loader

import com.bralevo.unified.CacheRepository
import com.bralevo.unified.Logger
import com.bralevo.unified.config.JsonReferencesProcessor
import com.bralevo.unified.config.errors.ConfigLoaderError
import com.bralevo.unified.config.merger.JsonMerger
import com.bralevo.utils.JsonMergerImpl
import com.bralevo.unified.config.model.ConfigUrls
import com.bralevo.unified.config.model.LoadPHP
import com.bralevo.unified.config.model.Translation
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.config.utils.Utils
import com.bralevo.unified.getCacheSafely
import com.velnotra.kotlinx_datetime_ext.LocalDateTimeFormatter
import com.velnotra.kotlinx_datetime_ext.Locale
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class ConfigLoader(
    private val cacheRepository: CacheRepository,
    var client: HttpClient,
    private val multiDomain: MultiDomain? = null
) {
    companion object {
        const val LAST_SAVED_CONFIG_KEY = "LastSavedConfigKey"
        const val HEADER_LAST_MODIFIED = "last-modified"
        const val LICENSEE_SDK_KEY = "Licensee_SDK"
        const val PNG_EXTENSION = ".png"
        const val JSON_EXTENSION = ".json"
        const val EMPTY_CONFIG = ""
        const val CONFIG_SHARED_PREF = "RawConfig"
        const val HEADERS_CACHE = "headers"
        /**
         * The zone is read but dropped by parsing into LocalDateTime, so cached and server dates
         * are compared as plain wall-clock times.
         */
        const val SERVER_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z"
        const val LOCAL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        const val HEAD_REQUEST_TIMEOUT = 5000L
        const val GET_REQUEST_TIMEOUT = 30000L
        const val TRANSLATION_FILE_NAME = "translations/{1}.json"
        const val GAME_TITLE_LOCALIZATION_CONFIG_PATH = "translations/gameTitles/{1}.json"
        const val GAME_DESCRIPTION_CONFIG = "translations/gameDescriptions/{1}.json"
        const val GAME_TITLE_CONFIG = "translations/gameTitlesConfig.json"
        const val GAME_DESCRIPTION_PREFIX = "gameDescriptions_%s"
        var cacheWasCleared = false
    }

    private var loadPhpURL: String = ""

    private val jsonMerger: JsonMerger = JsonMergerImpl()

    /**
     * Server dates follow the HTTP Last-Modified form; English locale is required so day and month
     * names parse regardless of device locale.
     */
    private val serverDateFormatter = LocalDateTimeFormatter.ofPattern(SERVER_DATE_PATTERN, Locale.en())
    private val localDateFormatter = LocalDateTimeFormatter.ofPattern(LOCAL_DATE_PATTERN, Locale.en())

    private fun constructUrlWithLocale(baseUrl: String, template: String, value: String): String {
        val processedBaseUrl = multiDomain?.processUrl(baseUrl) ?: baseUrl
        return "$processedBaseUrl/${if (value.isNotEmpty()) template.replace("{1}", value) else template}"
    }

    /**
     * Loads and merges multiple JSON configuration files based on the provided URLs.
     * If an error occurs during the loading or merging process, the cache is cleared
     * (on the first attempt) and the configuration loading process is retried.
     *
     * @param urls The URLs of the configuration files to fetch.
     * @return A merged JSON string representing the loaded configurations.
     * @throws ConfigLoaderError.NoValidConfigFilesForMerge if no valid configuration files are available for merging.
     */
    private suspend fun loadAndMergeConfigs(urls: ConfigUrls): String = supervisorScope {
        val sharedDeferred = async {
            // Shared configs
            urls.sharedConfigsPath.takeIf { it.startsWith("http") }
                ?.let { loadConfigFile(it) }
        }
        val baseDeferred = async {
            // Base config
            loadConfigFile(urls.baseJsonUrl)
        }
        val overrideDeferred = async {
            // Override configs
            urls.sharedBaseConfigUrl.takeIf { it.startsWith("http") }
                ?.let { loadConfigFile(it) }
        }
        val envDeferred = async {
            // Brand Config and environment
            urls.baseConfigsPath.takeIf { it.startsWith("http") || it.isNotEmpty() }?.let { brandUrl ->
                val envUrl = urls.envJsonUrl.takeIf { it.startsWith("http") }
                    ?: "$brandUrl${urls.envJsonUrl}"
                loadConfigFile(envUrl)
            }
        }
        val contentDeferred = async {
            // Content config
            urls.contentUrl.takeIf { it.startsWith("http") }
                ?.let { loadConfigFile(it) }
        }
        val contentCMSDeferred = async {
            // Content CMS config
            urls.contentCMSUrl.takeIf { it.startsWith("http") }
                ?.let { loadConfigFile(it) }
        }

        var mergedConfig: JsonElement? = null
        try {
            // Awaiting in list order keeps the merge order fixed, even though the six downloads
            // run concurrently and may finish in any order.
            val configs = listOf(
                sharedDeferred.await(),
                baseDeferred.await(),
                overrideDeferred.await(),
                envDeferred.await(),
                contentDeferred.await(),
                contentCMSDeferred.await()
            )
            // Order matters: each later non-blank file is merged on top of the accumulated result,
            // so shared, base, override, environment, content and CMS content win in that rising
            // order. The first non-blank file becomes the starting tree unchanged.
            for (config in configs) {
                if (!config.isNullOrBlank()) {
                    val acc = mergedConfig
                    mergedConfig = if (acc == null) {
                        Json.parseToJsonElement(config)
                    } else {
                        jsonMerger.merge(acc, Json.parseToJsonElement(config))
                    }
                }
            }
        } catch (e: Exception) {
            // The flag lives in the companion object, so it is shared by every ConfigLoader
            // instance, not just this one.
            if (cacheWasCleared) {
                throw e
            }
            cacheWasCleared = true
            cacheRepository.clearCache()
            logError(e.message ?: e.stackTraceToString())
            // Retries only once per process: the companion flag is set before the recursive call,
            // so a second failure rethrows instead of clearing the cache again.
            return@supervisorScope loadAndMergeConfigs(urls)
        }

        // Every source was skipped or blank, so there is nothing to merge; this is thrown outside
        // the try block and does not trigger the cache-clearing retry.
        val result = mergedConfig ?: throw ConfigLoaderError.NoValidConfigFilesForMerge()

        jsonMerger.trimMapIdFields(result).toString()
    }

    /**
     * Loads the content of a configuration file from a given URL.
     *
     * @param configUrl The URL of the configuration file to load.
     * @return The raw string content of the configuration file.
     * @throws ConfigLoaderError.ConfigFileNotFound if the file cannot be found or fetched.
     */
    internal suspend fun loadConfigFile(configUrl: String): String {
        // An empty URL stands for an absent optional file; the empty result is skipped by the
        // merge loop as blank.
        if (configUrl.isEmpty()) {
            return EMPTY_CONFIG
        }
        // The headers cache is one JSON map from config URL to last-modified time in
        // LOCAL_DATE_PATTERN form, shared by all URLs.
        val cacheDate = cacheRepository.getCacheSafely(HEADERS_CACHE) {
            Json.decodeFromString<Map<String, String>>(it)[configUrl] ?: ""
        }

        logInfo("Found headers cache for URL: $configUrl")

        // No stored date for this URL means it was never fetched with a Last-Modified header, so
        // the HEAD round trip is skipped.
        if (cacheDate.isNullOrBlank()) {
            logDebug("Cache date is null or blank for URL: $configUrl")
            return doGetServerConfigFile(configUrl)
        }

        val serverDate = doHeadDate(configUrl)

        // When the HEAD response has no Last-Modified header, the cached date cannot be checked,
        // so the file is downloaded again.
        if (serverDate != null) {
            logDebug("Comparing server date: $serverDate with cached date: $cacheDate for URL: $configUrl")
            // A cached copy is reused when its stored date is the same as or newer than the
            // server's Last-Modified. If the stored body is empty, it falls back to a fresh GET.
            if (localDateFormatter.parseToLocalDateTime(cacheDate) >= serverDate) {
                logInfo("Returning config from cache for URL: $configUrl")
                return cacheRepository.getCache(configUrl)
                    .ifEmpty { doGetServerConfigFile(configUrl) }
            } else {
                logInfo("Cache is outdated for URL: $configUrl")
            }
        }

        return doGetServerConfigFile(configUrl)
    }

    /**
     * Fetches a JSON configuration file from the server and caches it.
     *
     * @param configURL URL of the configuration file to fetch.
     * @return The raw string content of the configuration file.
     * @throws ConfigLoaderError.ConfigFileNotFound if the server does not respond with 200 OK.
     */
    private suspend fun doGetServerConfigFile(configURL: String): String {
        logInfo("Sending GET request to fetch config from URL: $configURL")

        val response = client.request {
            url(configURL)
        }


        // Any status other than 200, including other 2xx and 304, is treated as a missing file.
        if (response.status != HttpStatusCode.OK) {
            logError("Failed to fetch config from URL: $configURL with status: ${response.status}")
            throw ConfigLoaderError.ConfigFileNotFound(configURL, response.status.toString())
        }

        // Dates are stored only when the server sends Last-Modified; without it the next load
        // skips HEAD and always downloads again.
        val lastModified = response.headers[HEADER_LAST_MODIFIED]

        lastModified?.let {
            /**
             * Parse the header's date string into a LocalDateTime object using the serverDateFormatter.
             * This ensures the date string is converted into a known, structured format for
             * further processing or comparison.
             */
            val parsedDate = serverDateFormatter.parseToLocalDateTime(it)

            /**
             * Retrieve the existing cache map from the cache repository.
             * If no cache exists, initialize a new HashMap.
             */
            val existingCacheMap = cacheRepository.getCacheSafely(HEADERS_CACHE) { cacheMap ->
                Json.decodeFromString<Map<String, String>>(cacheMap).toMutableMap()
            } ?: HashMap()

            /**
             * Add or update the entry in the cache map with the parsed LocalDateTime
             */
            existingCacheMap[configURL] = localDateFormatter.format(parsedDate)

            Json.encodeToString(existingCacheMap).apply {
                logDebug("Save headers cache: $this for url: $configURL")
                cacheRepository.saveCache(HEADERS_CACHE, this)
            }
        }

        logInfo("Returning config from server for URL: $configURL")

        val rawJsonObject = response.bodyAsText()

        // The body is cached under its own URL as the key, which loadConfigFile reads back when
        // the dates match.
        cacheRepository.saveCache(configURL, rawJsonObject)

        return rawJsonObject
    }

    /**
     * Sends a HEAD request to check the last modification date of a resource.
     *
     * @param url The URL of the resource to check.
     * @return The last modification date as a LocalDateTime or null if not available.
     */

    private suspend fun doHeadDate(url: String): LocalDateTime? = withTimeout(HEAD_REQUEST_TIMEOUT) {
        logInfo("Sending HEAD request to check last-modified for URL: $url")

        val response = client.request {
            this.method = HttpMethod.Head
            url(url)
            this.method = HttpMethod.Head
        }

        response.headers[HEADER_LAST_MODIFIED]?.let {
            serverDateFormatter.parseToLocalDateTime(it)
        }

    }

    /**
     * Loads the `loadPHP` configuration file from the provided URL. This file contains
     * the configuration URLs for different assets structures. If the specified `assetsStructure`
     * is not available, the method throws an exception.
     *
     * @param partnerConfigURL The URL of the base configuration file to load.
     * @param assetsStructure The specific assets structure to search for within the `loadPHP` file.
     * @return The `LoadPHP` object containing the configuration URLs for the specified assets structure.
     * @throws ConfigLoaderError.AssetsStructureIsNotAvailable if the specified `assetsStructure` is not found.
     */
    suspend fun downloadLoadPHP(partnerConfigURL: String, assetsStructure: String?): LoadPHP? {
        return withContext(Dispatchers.IO) {
            val partnerConfigsFile =
                Json.decodeFromString<Map<String, LoadPHP>>(loadConfigFile(partnerConfigURL))
            // A null assetsStructure is looked up as a null key, which a map decoded from JSON
            // cannot contain, so it always throws.
            partnerConfigsFile[assetsStructure]
                ?: throw ConfigLoaderError.AssetsStructureIsNotAvailable(
                    partnerConfigURL,
                    assetsStructure
                )
        }
    }

    /**
     * Downloads the shared and brand-specific translation files for the specified language.
     *
     * @param language The language code substituted into the path.
     * @param data The `LoadPHP` data providing the shared and brand config locations.
     * @param pathURL The path template of the translation file.
     * @return The [Translation] containing the shared and brand-specific translations.
     */
    suspend fun downloadTranslation(
        language: String,
        data: LoadPHP,
        pathURL: String,
    ): Translation {
        // Both paths are resolved against loadPhpURL, so loadLoadPHP must run first to set it;
        // otherwise relative paths resolve against an empty base.
        val shared = constructUrlWithLocale(
            Utils.resolveRelativePath(data.sharedConfigs, loadPhpURL),
            pathURL,
            language
        )
        val brand = constructUrlWithLocale(
            Utils.resolveRelativePath(
                multiDomain?.processUrl(data.brandConfigs) ?: data.brandConfigs,
                loadPhpURL
            ),
            pathURL,
            language
        )
        return Translation(
            sharedTranslation = try {
                loadConfigFile(shared)
            } catch (e: ConfigLoaderError) {
                e.printStackTrace()
                ""
            },
            licenseeTranslation = try {
                loadConfigFile(brand)
            } catch (e: ConfigLoaderError) {
                ""
            }
        )
    }

    /**
     * Loads and merges the configuration files. The merged configuration is processed for references
     * to ensure all dependencies are correctly resolved.
     *
     * @param data The `LoadPHP` data with the configuration locations.
     * @param assetsStructure The assets structure identifier.
     * @param envURL The URL of the environment-specific configuration file, if overridden.
     * @param contentURL The URL of the shared content config, if overridden.
     * @return The merged and processed configuration as a JSON string with resolved references.
     */
    suspend fun loadConfigs(
        data: LoadPHP,
        assetsStructure: String,
        envURL: String? = null,
        contentURL: String? = null,
    ): String? {
        return withContext(Dispatchers.IO) {
            try {
                val baseConfig =  multiDomain?.processUrl(data.baseConfig) ?: data.baseConfig
                val brandConfig = multiDomain?.processUrl(data.brandConfigs) ?: data.brandConfigs
                // When no override is passed, the environment path is appended to the brand
                // location.
                val env = envURL ?: "$brandConfig${data.env}"
                val content = contentURL ?: (data.contentConfig?.let { multiDomain?.processUrl(it) } ?: data.contentConfig.orEmpty())
                val shared = multiDomain?.processUrl(data.sharedConfigs) ?: data.sharedConfigs
                val override = data.sharedBaseConfig?.let { multiDomain?.processUrl(it) } ?: data.sharedBaseConfig.orEmpty()
                val loadPHPUrls = ConfigUrls(
                    baseJsonUrl = Utils.resolveRelativePath(baseConfig, loadPhpURL),
                    baseConfigsPath = Utils.resolveRelativePath(brandConfig, loadPhpURL),
                    envJsonUrl = Utils.resolveRelativePath(env, loadPhpURL),
                    contentUrl = Utils.resolveRelativePath(content, loadPhpURL),
                    contentCMSUrl = data.contentConfigCMS ?: "",
                    sharedConfigsPath = Utils.resolveRelativePath(shared, loadPhpURL),
                    sharedBaseConfigUrl = Utils.resolveRelativePath(override, loadPhpURL),
                    assetsUrlsType = assetsStructure
                )

                val mergedConfig = loadAndMergeConfigs(loadPHPUrls)

                processReferences(mergedConfig)
            } finally {
                // The HTTP client is closed whether loading succeeds or fails, so this instance
                // cannot make further requests with it afterwards.
                client.close()
            }
        }
    }
    /**
     * Loads the `loadPHP` file from the provided URL.
     *
     * @param loadPhpURL The URL for the configuration file to load.
     * @param assetsStructure The structure of the assets to load.
     * @return A `LoadPHP` object containing the loaded configuration details.
     * @throws ConfigLoaderError.IncorrectLoadUrl if the URL is blank.
     */
    suspend fun loadLoadPHP(loadPhpURL: String, assetsStructure: String): LoadPHP? {
        // Blank includes whitespace-only URLs, which are rejected before any request is made.
        if (loadPhpURL.isBlank()) {
            // Data validation
            throw ConfigLoaderError.IncorrectLoadUrl(loadPhpURL)
        }
        // The processed URL is stored for later relative-path resolution in loadConfigs and
        // downloadTranslation.
        this.loadPhpURL = multiDomain?.processUrl(loadPhpURL) ?: loadPhpURL
        val loadPHP = downloadLoadPHP(this.loadPhpURL, assetsStructure)

        return loadPHP
    }

    private fun processReferences(json: String): String {
        return JsonReferencesProcessor().processReferences(json)
    }

    private fun logDebug(message: String) {
        Logger.debug(
            message = message,
            tag = ConfigLoader::class.simpleName ?: "Unknown"
        )
    }

    private fun logInfo(message: String) {
        Logger.info(
            message = message,
            tag = ConfigLoader::class.simpleName ?: "Unknown"
        )
    }

    private fun logError(message: String, throwable: Throwable? = null) {
        Logger.error(
            message = message,
            tag = ConfigLoader::class.simpleName ?: "Unknown",
            throwable = throwable
        )
    }
}
