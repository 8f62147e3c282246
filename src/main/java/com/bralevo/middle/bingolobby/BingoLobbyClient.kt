/*
 * Talks to a bingo lobby server over HTTP, keeping a session cookie, a logged-on flag and a
 * last-sync timestamp that decide when the platform must be set again. Two Retrofit instances over
 * the same base URL serve one API interface: one converts XML for lobby calls, the other JSON for
 * init and login. Each lobby flow first runs validateLoginState and setPlatformIfNeeded, which may
 * log in, refresh the cookie and set the region once, and only then sends its request. A
 * successful response stamps the sync time, so calls within five minutes skip set-platform.
 */
package com.bralevo.middle.bingolobby

import android.util.Log
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class BingoLobbyClient(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    private val userService: UserService,
    private val repository: Repository
) {
    companion object {
        const val LOG = "BINGO_API"
        const val XML_FORMAT = "text/xml"
        const val JSON_FORMAT = "application/json; charset=utf-8"
        const val GET_INFO_BODY =
            "<Request><UpdateLobby lobbyName=\"MobileBingoHTML5\"/></Request>"
        const val GET_DETAIL_INFO_BODY =
            "<Request><LobbyRoomInformation lobbyName=\"DesktopBingo\" gameName=\"%s\"/></Request>"
        const val SET_PLATFORM_BODY =
            "<Request><SetPlatform type=\"MOBILE\"/></Request>"
        const val INIT_BODY =
            "{\"clientMode\": \"STAND_ALONE\", \"domains\": [], \"language\": \"en_GB\", \"path\": \"/bingo/lobby\", \"region\": \"%s\" }"
        const val LOGIN_BODY = "{\"token\":\"%s\"}"
        const val COOKIE_HEADER = "Set-Cookie"

        const val SEC = "sec"
        const val UNSEC = "unsec"
        const val NO_TIME = 0L
        /**
         * A session counts as stale five minutes after the last successful sync; with NO_TIME (0)
         * the elapsed time is the whole clock value, so the session is always stale.
         */
        const val EXPIRE_TIME = 5 * 60 * 1000L // 5m
    }

    private val retrofit = createRetrofitInstance(
        SimpleXmlConverterFactory.create(),
        baseUrl,
        okHttpClient
    )

    private val retrofitToLogin = createRetrofitInstance(
        MoshiConverterFactory.create(),
        baseUrl,
        okHttpClient
    )

    /**
     * Sent with every request; stays null until a Set-Cookie header is read.
     */
    private var cookie: String? = null
    private var loggedOn: Boolean = false
    private var isBingoRegionInitialized: Boolean = false
    private var sessionSynchronizedTime: Long = NO_TIME

    /**
     * Only a real change clears the sync time and region flag, so the next request sets the
     * platform and region again for the new state.
     */
    fun changeLoginState(loggedOn: Boolean) {
        if (loggedOn != this.loggedOn) {
            sessionSynchronizedTime = NO_TIME
            isBingoRegionInitialized = false
        }
        this.loggedOn = loggedOn
    }

    /**
     * The logging interceptor is added at level NONE, so it records nothing.
     */
    private fun createRetrofitInstance(converter: Converter.Factory, baseUrl: String, client: OkHttpClient) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                client.newBuilder().addInterceptor(
                    HttpLoggingInterceptor()
                        .apply { level = HttpLoggingInterceptor.Level.NONE })
                    .build()
            )
            .addConverterFactory(converter)
            .build()
            .create(BingoLobbyApi::class.java)

    fun getBingoGameDetailInfo(gameId: String): Flow<BingoDetailsResponse> = flow {
        validateLoginState()
        setPlatformIfNeeded()
        val body = RequestBody.create(
            XML_FORMAT.toMediaTypeOrNull(),
            String.format(GET_DETAIL_INFO_BODY, gameId)
        )
        val response = retrofit.getBingoGameDetailInfo(cookie, securityState, body)
        setSessionSynchronizedTime()
        emit(response)
    }

    fun getBingoGamesInfo(): Flow<BingoLobbyGamesResponse> = flow {
        validateLoginState()
        setPlatformIfNeeded()
        var response = retrofit.getBingoGamesInfo(
            cookie,
            securityState,
            RequestBody.create(XML_FORMAT.toMediaTypeOrNull(), GET_INFO_BODY)
        )
        // polls the lobby every 30 seconds; an error response resets the session and retries at once
        while (true) {
            // A missing error or error code "0" counts as success.
            if (response.error == null || response.error?.code == "0") {
                setSessionSynchronizedTime()
                emit(response)
                // The delay follows only a success, so after an error the request is repeated with
                // no wait.
                delay(30_000)
            } else {
                // Clearing the sync time makes the next validateLoginState mark the client logged
                // off and setPlatformIfNeeded send set-platform again.
                sessionSynchronizedTime = NO_TIME
            }
            validateLoginState()
            setPlatformIfNeeded()
            response = retrofit.getBingoGamesInfo(
                cookie,
                securityState,
                RequestBody.create(XML_FORMAT.toMediaTypeOrNull(), GET_INFO_BODY)
            )
        }
    }

    private val securityState: String
        get() = if (loggedOn) SEC else UNSEC

    /**
     * The cookie is sent only when logged on; an unsecured init goes without one.
     */
    suspend fun init(region: String) {
        val response = retrofitToLogin.init(
            if (loggedOn) cookie else null,
            RequestBody.create(
                JSON_FORMAT.toMediaTypeOrNull(),
                String.format(INIT_BODY, region)
            )
        )
        response.body().toString() // response ignored
    }

    private suspend fun initRegion() {
        // sets the lobby region once, derived from the user's currency
        val currencyId = repository.getUserInfo().balanceInfo.currencyId
        // Any "+" in the configured region becomes a space, e.g. "A+B" gives "A B".
        init(repository.getConfigs().currencyConfig.getBingoRegionForCurrency(currencyId).replace("+", " "))
    }

    /**
     * Example: synced at 1,000,000 ms, the session is valid at 1,299,999 and stale at 1,300,000.
     */
    val isSessionStateValid: Boolean
        get() = System.currentTimeMillis() - sessionSynchronizedTime < EXPIRE_TIME

    suspend fun login(token: String) {
        val response = retrofitToLogin.login(
            cookie,
            RequestBody.create(
                JSON_FORMAT.toMediaTypeOrNull(),
                String.format(LOGIN_BODY, token)
            )
        )
        // A null body counts as not logged on, and the cookie is replaced only after a successful
        // login.
        val isLoggedOn = response.body()?.loggedOn == true
        if (isLoggedOn)
            setCookie(response.headers())
        changeLoginState(isLoggedOn)
    }

    private suspend fun onLoginState() {
        val token = userService.getToken()
        if (token != null && token.isNotEmpty())
            // The login value is the user name and token joined by a colon.
            login(userService.getUserState().userName + ":" + token)
        else
            changeLoginState(false)
    }

    fun resetSessionSynchronizedTime() {
        sessionSynchronizedTime = NO_TIME
    }

    private fun setCookie(headers: Headers) {
        val list = headers.values(COOKIE_HEADER)
        if (list.isNotEmpty()) {
            // The name=value part of each Set-Cookie value is joined with "; "; with none, the
            // previous cookie stays.
            cookie = ""
            for (cook in list)
                // Example: values "a=1; Path=/" and "b=2" give the cookie "a=1; b=2".
                cookie += (if (cookie.isNullOrEmpty()) "" else "; ") + cook.substringBefore(";")
        }
    }

    private suspend fun setPlatformIfNeeded() {
        if (isSessionStateValid)
            return
        val response = retrofit.setPlatform(
            cookie,
            RequestBody.create(XML_FORMAT.toMediaTypeOrNull(), SET_PLATFORM_BODY),
            securityState
        )
        // When logged on, the cookie from login is kept and set-platform's Set-Cookie is not read.
        if (!loggedOn)
            setCookie(response.headers())
        else
            Log.d(LOG, "setPlatform, cookie ignore")
        // Headers are read before these checks, so the cookie can change even when the call then
        // throws to the flow's collector.
        if (!response.isSuccessful)
            throw Exception()
        if (response.body()?.setPlatform?.success != true)
            throw Exception()
    }

    private fun setSessionSynchronizedTime() {
        sessionSynchronizedTime = System.currentTimeMillis()
    }

    private suspend fun validateLoginState() {
        // A stale session is treated as logged off, so the check below logs in again whenever the
        // user service reports a logged-in user.
        if (!isSessionStateValid)
            loggedOn = false

        if (userService.getUserState().isLoggedIn != loggedOn) {
            if (!userService.getUserState().isLoggedIn)
                changeLoginState(false)
            else {
                // Set-platform runs here while still logged off, so the cookie it sets is the one
                // login sends.
                setPlatformIfNeeded()
                onLoginState()
            }
        }

        if (!isBingoRegionInitialized) {
            // The flag is set before initRegion runs, so the region is sent once per login state.
            isBingoRegionInitialized = true
            initRegion()
        }
    }
}
