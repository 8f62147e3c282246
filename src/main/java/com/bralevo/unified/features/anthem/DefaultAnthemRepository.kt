/*
 * Fetches game codes for a category over HTTP and reduces the decoded responses to a deduplicated
 * list of game ids. getGameCodes sends a GET to the endpoint in the request params, adding the
 * configured query parameters and then the per-request ones. It decodes the body as a list of
 * responses and passes it to processResponse, which maps each response through
 * mapAnthemRecommendationResponseToGameIdList. Any failure other than cancellation is logged and
 * turned into an empty list.
 */
package com.bralevo.unified.features.anthem

import com.bralevo.unified.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

internal class DefaultAnthemRepository(
    clientEngine: HttpClientEngine,
    val config: AnthemConfig
) : AnthemRepository {
    /**
     * One client per repository; relative endpoint URLs resolve against config.baseUrl.
     */
    val client = HttpClient(clientEngine) {
        defaultRequest {
            url(config.baseUrl)
        }
        // Non-2xx responses throw ClientRequestException (4xx) or ServerResponseException (5xx),
        // which getGameCodes catches.
        expectSuccess = true

        install(ContentNegotiation) {
            // Extra JSON fields are skipped instead of failing decoding.
            json(Json { ignoreUnknownKeys = true })
        }
    }

    companion object {
        const val CONTENT_TYPE_APPLICATION_JSON = "application/json"
    }

    override suspend fun getGameCodes(
        categoryId: String,
        params: AnthemRequestParams
    ): List<String> {
        return try {
            val client = client
            val endpointUrl = params.endpointUrl
            val requestParams = params.params
            val parameters = client.get(endpointUrl) {
                header(HttpHeaders.ContentType, CONTENT_TYPE_APPLICATION_JSON)
                // Config parameters are appended before request parameters, so a key present in
                // both is sent twice.
                config.params.forEach {
                    parameter(it.key, it.value)
                }
                requestParams.forEach {
                    parameter(it.key, it.value)
                }
            }.body<List<AnthemRecommendationResponse>>()
            processResponse(categoryId, params.responseCategory, parameters)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ClientRequestException) {
            Logger.error("Client request error: categoryId='$categoryId'", throwable = e)
            emptyList()
        } catch (e: ServerResponseException) {
            Logger.error("Server response error: categoryId='$categoryId'", throwable = e)
            emptyList()
        } catch (e: ResponseException) {
            Logger.error("General response error: categoryId='$categoryId'", throwable = e)
            emptyList()
        } catch (e: JsonConvertException) {
            Logger.error("Json parsing error: categoryId='$categoryId'", throwable = e)
            emptyList()
        } catch (e: Exception) {
            Logger.error("Unknown error: categoryId='$categoryId'", throwable = e)
            emptyList()
        }
    }

    fun mapAnthemRecommendationResponseToGameIdList(
        category: String,
        response: AnthemRecommendationResponse
    ): List<String> {
        return when {
            // Recommendations take precedence, so favourites are ignored whenever recommendations
            // is non-null, even if it is empty.
            response.recommendations != null -> {
                // Only entries whose category equals the requested category contribute ids.
                response.recommendations
                    .filter { it.category == category }
                    .flatMap { it.recommendation.map { it.gameId } }
            }

            response.favourites != null -> {
                response.favourites
                    .map { it.gameId }
            }

            else -> emptyList()
        }
    }

    fun processResponse(
        categoryId: String, responseCategory: String,
        responses: List<AnthemRecommendationResponse>
    ): List<String> {
        // toSet keeps first-seen order, so responses yielding [a, b] and [b, c] give [a, b, c].
        val gameIds = responses
            .flatMap { mapAnthemRecommendationResponseToGameIdList(responseCategory, it) }
            .toSet().toList()
        Logger.info(
            "processResponse categoryId=$categoryId, gameIds.size=${gameIds.size}, gameIds=$gameIds",
            "AnthemFeat"
        )
        return gameIds
    }
}
