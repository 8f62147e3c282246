package com.zennetix.sportsdk.customer_config_json

import android.content.Context
import android.util.Log
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.NetworkService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CustomerConfigJsonHandler(
    val context: Context,
    val config: Config
) {
    private val baseUrl: String = config.urls.base.url

    /**
     * NetworkService is built lazily, only when the first fetch uses it.
     */
    private val networkService by lazy { NetworkService(baseUrl) }

    private val prefsManager: SharedPrefsManager by lazy { SharedPrefsManager(context) }


    /**
     * Given a [ConfigUrl] object, this will compare the values between sharedPref and
     * the passed in url. It then returns a result depending on if the url exist and if it's different or not
     */
    private fun checkFormattedUrl(oldConfigUrl: ConfigUrl): ConfigUrlState {
        // A missing stored value reads as "", so a new non-empty valid url counts as NewUrl, not
        // SameUrl.
        val sharedPrefUrl: String? = prefsManager.getString(oldConfigUrl.key, "")

        return when {
            //If url is broken return BrokenUrl object
            !oldConfigUrl.url.isValidURL() -> {
                return ConfigUrlState.BrokenUrl(oldConfigUrl)
            }
            //If old and new url match return SameUrl object
            sharedPrefUrl == oldConfigUrl.url -> {
                return ConfigUrlState.SameUrl(oldConfigUrl)
            }
            //If Url is new or there is no url stored in sharedPrefs return NewUrl
            else -> {
                // An empty url is checked here because it reaches this branch only if isValidURL
                // accepted it, and it must not overwrite the stored value.
                if (!oldConfigUrl.url.isNullOrEmpty()) {
                    return ConfigUrlState.NewUrl(oldConfigUrl)
                } else {
                    // An empty url is treated as a Broken Url
                    return ConfigUrlState.BrokenUrl(oldConfigUrl)
                }
            }
        }
    }


    /**
     * The continuation is resumed exactly once on each path, so the caller never hangs.
     */
    private suspend fun fetchJson(): JsonResponse<ConfigJsonModel, Exception> = suspendCoroutine { continuation ->
        val client = OkHttpClient().newBuilder()
            .addNetworkInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .build()
        val factory = MoshiConverterFactory.create()

        val cji =
            Retrofit.Builder().client(client)
                .baseUrl(networkService.baseUrl)
                .addConverterFactory(factory)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(ConfigJsonInterface::class.java)


        // The launch credentials go into a Basic auth header on the config request.
        val creds = Credentials.basic(
            config.urls.launch.username,
            config.urls.launch.password
        )

        // This blocks the calling thread until the request finishes, and a null from sendRequest
        // is turned into a Failure below.
        val jsonResult = runBlocking(Job() + Dispatchers.IO) {
            networkService.sendRequest({
                cji.fetchJsonAsync(creds).await()
            }, "Unable to fetch Json")
        }

        if (jsonResult != null) {
            continuation.resume(JsonResponse.Success(jsonResult))
        } else {
            continuation.resume(JsonResponse.Failure(Exception("Unable to get a response when fetching the json")))
        }
    }

    private fun handleFormattedConfigUrl(configUrlState: ConfigUrlState) {
        when (configUrlState) {
            is ConfigUrlState.SameUrl -> {
                // The old URL and the new URL are the same. Don't do anything
            }
            is ConfigUrlState.NewUrl -> {
                //Save new url in sharedPrefs
                prefsManager.put(key = configUrlState.configUrl.key, newValue = configUrlState.configUrl.url)
            }

            is ConfigUrlState.BrokenUrl -> {
                // This is if the url was malformed. So we don't try and save the string
                Log.e(TAG, "Config Url is broken - ${configUrlState.configUrl.key}: ${configUrlState.configUrl.url}")
            }
        }
    }

    private fun parseJsonResponse(): ConfigJsonModel? {
        // This blocks the caller, so it should not be called on the main thread.
        val jsonResult = runBlocking(Job() + Dispatchers.IO) {
            fetchJson()
        }

        return when (jsonResult) {
            is JsonResponse.Success -> {
                jsonResult.value
            }
            is JsonResponse.Failure -> {
                Log.e(TAG, "JsonResponse Failure: ${jsonResult.error}")
                null
            }
        }
    }

    private fun parseJsonUrl(configJson: ConfigJsonModel, url: ConfigUrl): ConfigUrlState {
        if (url.url == null) return ConfigUrlState.BrokenUrl(url)
        else {
            //Keep only the part after the last "|"
            var newUrl = url.url.split("|").last()
            //Replace key words in url with necessary strings
            for ((valueName, value) in configJson.getKeyValueList) {
                // A key with a null value is left in place, because it is replaced with its own
                // name.
                newUrl = newUrl.replace(valueName, value ?: valueName)
            }

            // The first language code in the list is swapped for a placeholder, so the stored url
            // can take the current language when it is used later.
            newUrl = newUrl.replace(configJson.getLangList.first, LANGUAGE_PLACEHOLDER)
            // The affiliate parameter is dropped from the stored url.
            newUrl = newUrl.replace(BTAG_PLACEHOLDER, "")
            return checkFormattedUrl(ConfigUrl(url.key, newUrl))

        }
    }

    /**
     * This does nothing when the feature flag is off or the fetch fails, and then stored urls and
     * languages keep their old values.
     */
    fun fetchConfigJsonAndSaveExternalUrls(config: Config) {
        if (!config.features.fetchJsonForExternalLinks) return

        val configJson = parseJsonResponse() ?: return
        // The language list is saved before the urls, whether or not they turn out valid.
        saveLanguageList(configJson)

        //Get forgetDetail url and remove values that don't need to be stored in sp
        handleFormattedConfigUrl(parseJsonUrl(configJson, ConfigUrl(SharedPrefKeys.FORGOT_DETAILS_URL, configJson.externalLinks.urls.forgotDetails)))
        //Get registration url and remove values that don't need to be stored in sp
        handleFormattedConfigUrl(parseJsonUrl(configJson, ConfigUrl(SharedPrefKeys.REGISTRATION_URL, configJson.externalLinks.urls.registration)))
    }

    private fun saveLanguageList(configJson: ConfigJsonModel) {
        val languageSet = LinkedHashSet<String>()
        // A null language list stores an empty set. LinkedHashSet drops duplicates and keeps the
        // server order.
        languageSet.addAll(configJson.operationalLanguages ?: ArrayList<String>())
        prefsManager.putStringSet(SharedPrefKeys.AVAILABLE_LANGUAGE_LIST, languageSet)
    }

    companion object {
        private const val TAG = "CustomerConfigJson"
        private const val LANGUAGE_PLACEHOLDER = "insertCurrentLanguageHere"
        private const val BTAG_PLACEHOLDER = "btag={{affiliateId}}"
    }
}
