package com.bralevo.middle.anthem

import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.sdk.SDKEndpointAPI
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.vaix.DynamicContentProvider
import com.bralevo.unified.utils.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.CancellationException

class AnthemDynamicContentProvider(
    private val sdkInfo: SdkInfo,
    private val repository: Repository,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient
) : DynamicContentProvider {

    override fun getSdkInfo() = sdkInfo

    /**
     * Built on first use so a missing server url fails only when a request is actually sent, not
     * at construction.
     */
    private val anthemApi: AnthemApi by lazy {
        val baseUrl = requireNotNull(sdkInfo.serverUrl) { "Anthem server url must be provided" }
        return@lazy Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        // Level NONE keeps the interceptor in place but logs nothing, so session
                        // tokens and IPs never reach the log.
                        level = HttpLoggingInterceptor.Level.NONE
                    })
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(AnthemApi::class.java)
    }

    /**
     * Function returns request parameters.
     *
     * @param [categoryId] [SdkInfo] category id, used as a key in [SdkInfo.api]
     *
     * @return [Map] [String], [String] General request parameters plus the ones specified for the category in [SdkInfo.api]
     */
    private suspend fun getRequestParams(categoryId: String): Map<String, String> {
        // Any failure here, including a null remote IP, propagates to sendRequest, which falls
        // back to sending no parameters at all.
        val sessionToken = userService.getCasinoAuthPassToken()
        val remoteIp = repository.getUserInfo().playerInfoData?.remoteIp
            ?: throw IllegalArgumentException("RemoteIP address must not non-null")
        val generalParams = buildMap {
            put(USERNAME_PARAM, userService.getUserState().userName)
            put(SESSION_TOKEN_PARAM, sessionToken.orEmpty())
            put(IPADDRESS_PARAM, remoteIp)
            put(CLIENT_TYPE_PARAM, repository.getConfigs().licenseeEnvironmentConfig.clientType)
            put(CASINO_PARAM, repository.getConfigs().licenseeEnvironmentConfig.casinoName)
            // Category parameters are added after these, so a category key equal to a general one
            // replaces the general value.
            put(PLAYER_CODE_PARAM, repository.getUserInfo().playerCode.toString())
        }
        return generalParams + (sdkInfo.api?.parameters?.get(categoryId) ?: emptyMap())
    }

    /**
     * Function converts responses from [AnthemRecommendationResponse] to List<[String]> where
     * all elements will be game ids.
     *
     * @param [responseCategory] Specific category for which the recommendation is searched
     * @param [response] Recommendation response that contains required or all categories with games ids
     *
     * @return [List] <[String]> List of game ids
     */
    private fun mapAnthemRecommendationResponseToGameIdList(
        responseCategory: String,
        response: AnthemRecommendationResponse
    ): List<String> {
        // Recommendations take priority: if both lists are present, favourites are ignored.
        return if (response.recommendations != null) {
            response.recommendations
                .filter { recommendation -> recommendation.category == responseCategory }
                .flatMap { recommendation -> recommendation.recommendation.map { game -> game.gameId } }
        } else if (response.favourites != null) {
            response.favourites.map { game -> game.gameId }
        } else {
            emptyList()
        }
    }

    private fun processResponse(
        categoryId: String,
        endpoint: SDKEndpointAPI,
        body: List<AnthemRecommendationResponse>
    ): List<String> {
        // Fails with IllegalArgumentException rather than returning empty, so a misconfigured
        // endpoint surfaces to the caller.
        val responseCategory = requireNotNull(endpoint.responseCategory) { "ResponseCategory must be provided for categoryId=$categoryId" }
        val result = mutableListOf<String>()
        body.forEach { gameListResponse ->
            val gameList = mapAnthemRecommendationResponseToGameIdList(responseCategory, gameListResponse)
            result.addAll(gameList)
        }
        // Removes duplicates while keeping first-seen order, e.g. [a, b, a, c] becomes [a, b, c].
        val resGameIds = result.toSet().toList()
        Logger.i("Sending $categoryId request...[return] size [${resGameIds.size}]. Data: ${resGameIds.toString()}")
        return resGameIds
    }

    /**
     * Request method for all sdk recommendation categories. GET is used for now.
     *
     * @param [categoryId] [SdkInfo] category id. Using this id request url and
     * [SDKEndpointAPI] will be received
     * @param [userId] Not required in Anthem request
     * @param [okHttpClient] Not required in Anthem request
     *
     * @return [List] <[String]> List of game ids.
     */
    override suspend fun sendRequest(
        okHttpClient: OkHttpClient,
        categoryId: String,
        userId: String
    ): List<String> {
        // May be null here; the lazy api then throws before the concatenated url is used.
        val baseUrl = sdkInfo.serverUrl

        // Missing mapping for the category throws instead of returning an empty list.
        val endpoint = requireNotNull(sdkInfo.api?.mapping?.get(categoryId)) { "SDKEndpointAPI must be provided for categoryId=$categoryId" }
        val url = endpoint.url

        // runCatching also catches coroutine cancellation, so it is rethrown below to keep
        // cancellation working.
        val parameters = runCatching { getRequestParams(categoryId) }.getOrElse { e ->
            Logger.e("Couldn't get parameters for categoryId: $categoryId", e)
            if (e is CancellationException) throw e
            emptyMap()
        }

        // Base url and endpoint url are joined as plain strings, so the configured values must
        // carry the separating slash themselves.
        val response = anthemApi.getRequest(
            url = baseUrl + url,
            query = parameters
        )
        return when (response) {
            is NetworkResponse.Success -> processResponse(categoryId, endpoint, response.body)
            is NetworkResponse.Error -> {
                // Network, HTTP and parse errors all collapse into an empty list,
                // indistinguishable from a category with no games.
                Logger.e("Some error occurred. Returns empty list")
                emptyList()
            }
        }
    }

    companion object {
        const val USERNAME_PARAM = "username"
        const val SESSION_TOKEN_PARAM = "sessionToken"
        const val IPADDRESS_PARAM = "ipAddress"
        const val CLIENT_TYPE_PARAM = "clientType"
        const val CASINO_PARAM = "casino"
        const val PLAYER_CODE_PARAM = "playerCode"
    }
}
