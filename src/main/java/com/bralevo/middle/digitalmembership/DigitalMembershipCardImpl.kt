/*
 * Implements the digital membership card contract: it draws QR code bitmaps, keeps a per-user
 * record of issued cards, and asks a remote service for a wallet card URL. The SDK info and both
 * Retrofit clients are built lazily from the provider's SdkInfo the first time they are used. In
 * requestCard, a bearer token comes from the auth API first, and only then is the card API called.
 * A successful request adds the memberId to a JSON map of flags stored in Settings, which
 * isDigitalCardRequested later reads back through stringToMap. The IDV-flow flag is plain
 * in-memory state on this instance.
 */
package com.bralevo.middle.digitalmembership

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.gson.reflect.TypeToken
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bralevo.core.model.ui.digital.membership.DigitalCardModel
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.middle.model.sdk.SDKParametersAPI
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class DigitalMembershipCardImpl(
    okHttpClient: OkHttpClient,
    private val settings: Settings,
    private val ioDispatcher: CoroutineDispatcher,
    private val appContext: Context,
    digitalCardSdkInfoProvider: () -> SdkInfo?
) : DigitalMembershipCardContract {

    /**
     * Resolved on first access, not at construction. If the provider returns null at that moment,
     * requireNotNull throws an IllegalArgumentException from whichever member touched it first,
     * such as requestCard.
     */
    private val sdkInfo: SdkInfo by lazy { requireNotNull(digitalCardSdkInfoProvider.invoke()) }
    private val authSdkApi: SDKParametersAPI by lazy { requireNotNull(sdkInfo.api) }

    @Suppress("PrivatePropertyName")
    private val gson = Gson()

    /**
     * Built once, with the base URL taken from sdkInfo.baseUrl and 30-second connect and read
     * timeouts on a copy of the shared client. NetworkResponseAdapterFactory lets calls return a
     * NetworkResponse instead of throwing on HTTP errors.
     */
    private val digitalCardApi: DigitalCardApi by lazy {
        Retrofit.Builder()
            .baseUrl(
                requireNotNull(sdkInfo.baseUrl),
            )
            .client(
                okHttpClient.newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    })
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(DigitalCardApi::class.java)
    }

    /**
     * The base URL is read from the SDK's common map under "base_url". No timeouts are set here,
     * so this client keeps the ones inherited from the injected okHttpClient.
     */
    private val digitalCardAuthApi: DigitalCardAuthApi by lazy {
        return@lazy Retrofit.Builder()
            .baseUrl(
                requireNotNull(authSdkApi.common?.get(AUTH_API_PARAMS_BASE_URL_KEY)),
            )
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    })
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(DigitalCardAuthApi::class.java)
    }

    /**
     * Kept only in memory, so it resets whenever a new instance is created.
     */
    private var openedFromIdvFlow: Boolean = false
    override fun getOpenedFromIdvFlow() = openedFromIdvFlow
    override fun setOpenedFromIdvFlow(openedFromIdvFlow: Boolean) {
        this.openedFromIdvFlow = openedFromIdvFlow
    }

    /**
     * Runs on ioDispatcher. Any failure, such as an invalid size or content too long for the
     * chosen error correction, is logged and turns into null instead of an exception.
     */
    override suspend fun generateQrCodeBitmap(content: String, size: Int): Bitmap? =
        withContext(ioDispatcher) {
            return@withContext try {
                // A one-module quiet zone and level M error correction, which lets scanners
                // recover from roughly 15% damage.
                val hints = mapOf(
                    EncodeHintType.MARGIN to 1,
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                )

                val bitMatrix =
                    MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)

                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

                // Copies the matrix one pixel at a time using the same x,y indexing as the bitmap,
                // so a size of 300 means 90,000 setPixel calls.
                for (x in 0 until size) {
                    for (y in 0 until size) {
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                bitmap
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
        }

    /**
     * Both the headers and the params come from the SDK parameters map, under "headers" and
     * "params", and fall back to empty maps when missing. An error response is logged and then
     * thrown, so requestCard lets this exception escape rather than returning null.
     */
    private suspend fun getAuthToken(): String? {
        val result = digitalCardAuthApi.getToken(
            authSdkApi.parameters?.get(AUTH_API_HEADERS_KEY) ?: emptyMap(),
            authSdkApi.parameters?.get(AUTH_API_PARAMS_KEY) ?: emptyMap(),
        )
        return when (result) {
            is NetworkResponse.Success -> result.body.accessToken
            is NetworkResponse.Error -> {
                Logger.e(result.error ?: IOException())
                throw IllegalStateException("Auth api not working")
            }
        }
    }

    override fun isDigitalCardRequested(username: String): Boolean {
        // A username that is absent, or stored JSON that cannot be read, gives false.
        return stringToMap(settings.userDigitalMembershipCardIssued)[username] ?: false
    }

    override suspend fun isGoogleWalletApiAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val availabilityStatus = availability.isGooglePlayServicesAvailable(appContext)
        return when (availabilityStatus) {
            com.google.android.gms.common.ConnectionResult.SUCCESS -> false
            else -> false
        }
    }

    override suspend fun requestCard(memberId: String): DigitalCardModel? {
        return withContext(ioDispatcher) {
            // Runs before the card call, so an auth failure stops the request at this point.
            val authToken = getAuthToken()
            // With realtimeDebugEnabled, the card is created for the test username from the common
            // map, or an empty string if it is missing. The issued flag below is still keyed by
            // memberId.
            val checkedUsername =
                if (sdkInfo.realtimeDebugEnabled) {
                    authSdkApi.common?.get(DMC_API_TEST_USERNAME_KEY).orEmpty()
                } else {
                    memberId
                }
            val digitalMembershipCardCreationResponse: NetworkResponse<DigitalCardCreationResponse, *> =
                digitalCardApi.createDigitalCard(
                    "Bearer $authToken",
                    authSdkApi.parameters?.get(DMC_API_HEADERS_KEY) ?: emptyMap(),
                    checkedUsername,
                    requireNotNull(sdkInfo.key)
                )
            when (digitalMembershipCardCreationResponse) {
                is NetworkResponse.Success -> {
                    val walletUrl = digitalMembershipCardCreationResponse.body.url
                    Logger.d("Wallet url is ${digitalMembershipCardCreationResponse.body.url}")
                    // A read-modify-write of the stored map. For example, {"a":true} with memberId
                    // "b" becomes {"a":true,"b":true}, and a repeated memberId simply stays true.
                    val digitalMembershipCardIssuedListRaw = settings.userDigitalMembershipCardIssued
                    val digitalMembershipCardIssuedList = stringToMap(digitalMembershipCardIssuedListRaw).toMutableMap()
                    digitalMembershipCardIssuedList[memberId] = true
                    settings.userDigitalMembershipCardIssued = gson.toJson(digitalMembershipCardIssuedList)
                    return@withContext DigitalCardModel(walletUrl)
                }
                is NetworkResponse.Error -> {
                    // HTTP and network failures of the card call give null, unlike auth failures,
                    // which throw.
                    Logger.e(
                        digitalMembershipCardCreationResponse.error ?: IOException()
                    )
                    return@withContext null
                }
            }
        }
    }

    /**
     * Null or empty input returns an empty map without parsing. Malformed JSON is logged and also
     * gives an empty map, and so does the text "null", for which Gson returns null and the !!
     * throws inside the try.
     */
    private fun stringToMap(playerInfoListString: String?): Map<String, Boolean> {
        if (playerInfoListString.isNullOrEmpty()) {
            return mapOf()
        }

        return playerInfoListString.let {
            val type = object : TypeToken<Map<String, Boolean>>() {}.type
            try {
                gson.fromJson<Map<String, Boolean>>(it, type)!!
            } catch (e: Exception) {
                Logger.e(e)
                mapOf()
            }
        }
    }

    /**
     * Keys looked up in the SDK api's common map (base_url, test_username) and parameters map
     * (headers, params, dmc_headers).
     */
    companion object {
        const val AUTH_API_PARAMS_BASE_URL_KEY = "base_url"
        const val AUTH_API_HEADERS_KEY = "headers"
        const val AUTH_API_PARAMS_KEY = "params"
        const val DMC_API_HEADERS_KEY = "dmc_headers"
        const val DMC_API_TEST_USERNAME_KEY = "test_username"
    }
}
