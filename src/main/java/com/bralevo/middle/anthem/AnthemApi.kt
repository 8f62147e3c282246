package com.bralevo.middle.anthem

import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface AnthemApi {

    /**
     * Request method for all sdk recommendation categories. GET is used for now.
     *
     * @param [url] Url for specific categories like 'popular', 'favourites' etc
     * @param [headers] Request headers, do not used now
     * @param [query] Request parameters, including the ones specified in [SdkInfo.api] for the category
     *
     * @return [NetworkResponse] Response that contains List<[AnthemRecommendationResponse]> if operation was successful and an error otherwise
     */
    @GET
    suspend fun getRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @QueryMap query: Map<String, String> = emptyMap()
    ): NetworkResponse<List<AnthemRecommendationResponse>, *>
}
