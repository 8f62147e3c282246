/*
 * Looks up the clubs nearest to an origin point through a remote API and returns them as a
 * `Result`. The origin is either the device location or the first geocoding match for a text
 * input. All configuration comes from one `SdkInfo` snapshot that is read lazily on first use.
 * HTTP failures, empty answers and null errors become `Result.failure`. Clubs whose ids are
 * blocked are dropped from successful lists.
 */
package com.bralevo.middle.clubselector.addressy

import android.location.Location
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bralevo.middle.clubselector.ClubDomain
import com.bralevo.middle.clubselector.addressy.NearestClubsRequestBody.OriginLocation
import com.bralevo.middle.model.sdk.SdkInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class LoqateClient(
    okHttpClient: OkHttpClient,
    sdkInfoProvider: () -> SdkInfo,
) {

    companion object {
        const val GLOBAL_GEO_COUNTRY_CODE = "GB"
        const val NEAREST_CLUBS_LOCATION_ID = "001"
    }

    /**
     * The provider runs only once, on the first access to any property below, so every later
     * request reuses that same snapshot.
     */
    private val sdkInfo by lazy { sdkInfoProvider.invoke() }
    /**
     * A missing value throws when the first request is built, not at construction. The request
     * builders run outside the `when` blocks, so this exception escapes the suspend functions
     * instead of being wrapped in a `Result`.
     */
    private val locationListId: String by lazy {
        sdkInfo.apiKey1 ?: throw IllegalArgumentException("Loqate location list id must be provided")
    }
    private val apiKey: String by lazy { sdkInfo.token ?: throw IllegalArgumentException("Loqate key must be provided") }
    /**
     * The page size and max distance are nullable and are passed into the request body unchanged.
     */
    private val nearestClubsPageSize: Int? by lazy { sdkInfo.pageSize }
    private val nearestClubsMaxDistance: Int? by lazy { sdkInfo.maxDistance }
    /**
     * The API is built once, on the first call. A missing base URL throws at that point rather
     * than returning a failure.
     */
    private val locateApi: LoqateApi by lazy {
        createLoqateApi(
            MoshiConverterFactory.create(),
            sdkInfo.baseUrl ?: throw IllegalArgumentException("Loqate api base url must be provided"),
            okHttpClient
        )
    }

    private fun createGlobalGeoRequest(
        input: String,
    ) = GlobalGeoRequestBody(
        apiKey,
        listOf(input),
        GLOBAL_GEO_COUNTRY_CODE
    )

    private fun createLoqateApi(
        moshiConverterFactory: Converter.Factory,
        baseUrl: String,
        okHttpClient: OkHttpClient
    ): LoqateApi {
        return Retrofit.Builder().setupLoqateRetrofit(
            moshiConverterFactory,
            baseUrl,
            okHttpClient
        ).create(LoqateApi::class.java)
    }

    private fun Retrofit.Builder.setupLoqateRetrofit(
        moshiConverterFactory: Converter.Factory,
        baseUrl: String,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // `newBuilder` gives a derived client, so adding the interceptor leaves the caller's
        // `okHttpClient` unchanged.
        this
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // With level NONE, the logging interceptor writes nothing.
                            this.setLevel(HttpLoggingInterceptor.Level.NONE)
                        }
                    ).build()
            )
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
        return this.build()
    }

    /**
     * Coordinates are turned into text, so latitude 51.5 becomes "51.5". Every request built from
     * a device location uses the same fixed origin id.
     */
    private fun createRequest(location: Location) = NearestClubsRequestBody(
        apiKey,
        locationListId,
        nearestClubsPageSize,
        OriginLocation(
            id = NEAREST_CLUBS_LOCATION_ID,
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString()
        ),
        nearestClubsMaxDistance
    )

    suspend fun getNearestClubs(body: NearestClubsRequestBody): Result<List<ClubDomain>> {
        return when (val response = locateApi.getNearestClubs(body)) {
            is NetworkResponse.Success -> {
                // A null or empty destination list becomes a failure carrying the server's cause.
                // A non-empty list that ends up empty after the blocked-id filter is still
                // returned as a success.
                if (response.body.destinationLocations.isNullOrEmpty().not()) {
                    Result.success(response.body.mapToClubDomainList().filter(::filterClub))
                } else {
                    Result.failure(IllegalStateException(response.body.cause ?: "No actual data"))
                }
            }
            is NetworkResponse.Error ->
                Result.failure(response.error ?: IllegalStateException("Unknown error occurred"))
        }
    }

    suspend fun getNearestClubsForLoggedInUser(input: String): Result<List<ClubDomain>> {

        // The input is sent as a single-element list, together with the fixed country code.
        return when(val response = locateApi.getGlobalGeo(createGlobalGeoRequest(input))){

            is NetworkResponse.Success -> {
                if (response.body.items.isNotEmpty() && response.body.items.first().results.isNotEmpty()){
                    // Only the first geocoded item and its first result are used as origin; an
                    // item with no results is reported as a failure below.
                    getNearestClubs(response.body.mapToNearestClubsRequestBody())
                }else{
                    Result.failure(IllegalStateException("No actual data"))
                }
            }
            is NetworkResponse.Error ->
                Result.failure(response.error ?: IllegalStateException("Unknown error occurred"))
        }
    }

    /**
     * No geocoding step runs here; the device location is used directly as the origin.
     */
    suspend fun getNearestClubsForLoggedOutUser(location: Location): Result<List<ClubDomain>> {
        return getNearestClubs(createRequest(location))
    }

    /**
     * A club is kept only when its id is absent from `blockedClubIds`.
     */
    private fun filterClub(domain: ClubDomain) = domain.id !in sdkInfo.blockedClubIds

    private fun NearestClubsResponse.mapToClubDomainList(): List<ClubDomain> {
        // The `!!` relies on `getNearestClubs` having already checked that `destinationLocations`
        // is not null. Called on a response with a null list, it would throw a
        // NullPointerException.
        return destinationLocations!!.map { destinationLocationHolder ->
            with(destinationLocationHolder.destinationLocation) {
                ClubDomain(
                    id = id,
                    name = name,
                    address = address,
                )
            }
        }
    }

    /**
     * The origin id is the raw input text, and the coordinates come from the first result. The
     * `first()` calls throw on empty lists, so the emptiness check in
     * `getNearestClubsForLoggedInUser` must run before this.
     */
    private fun GlobalGeoResponse.mapToNearestClubsRequestBody() = NearestClubsRequestBody(
        apiKey,
        locationListId,
        nearestClubsPageSize,
        OriginLocation(
            id = items.first().input,
            latitude = items.first().results.first().latitude,
            longitude = items.first().results.first().longitude
        ),
        nearestClubsMaxDistance
   )
}
