/*
 * Talks to a remote login and account service through form-encoded POSTs and turns its JSON
 * replies into response messages. Every URL takes its scheme and host from the configured pass
 * address, gets a fresh flowId and carries the shared client query parameters. Bodies go out
 * through an OkHttp client whose cookie jar mixes three sources: cookies received in responses, a
 * captured root set, and the shared Cookies store. Public suspend methods move to Dispatchers.IO
 * and hand off to helpers that check errorCode and session-validation demands, throwing a typed
 * exception for each. Cookies from a Login.php response are held until handlePendingLoginCookies
 * is called, and a terms-and-conditions demand stores data that a later
 * sendValidateTermsAndConditions call reads.
 */
package com.bralevo.middle.userservice.pas

import android.net.Uri
import android.os.Build
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.TokenInfo
import com.bralevo.middle.network.NetworkConfiguration
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.userservice.CredentialPolicy
import com.bralevo.middle.userservice.PasskeyAuthService
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.middle.userservice.UserAuthService
import com.bralevo.middle.userservice.external.GamStopUtil
import com.bralevo.middle.userservice.login.ChangePasswordException
import com.bralevo.middle.userservice.login.PasMessagesException
import com.bralevo.middle.userservice.login.TermsAndConditionsException
import com.bralevo.middle.userservice.login.ValidationBy2FATokenException
import com.bralevo.middle.userservice.login.ValidationByCaptchaException
import com.bralevo.middle.userservice.login.ValidationByFitToPlayException
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.LoginResponseMessage
import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import com.bralevo.middle.userservice.pas.messages.SessionTokenResponseMessage
import com.bralevo.middle.userservice.pas.messages.SessionValidationByTCVersionData
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LoginCredentials
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ContinuationCallback
import com.squareup.moshi.Moshi
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
// The fuller bodies of members below stand as extensions beside this file; a member shadows an
// extension of its name, so they are reached under these names.
import com.bralevo.middle.userservice.pas.initializeFidoAuth as initializeFidoAuthRequest
import com.bralevo.middle.userservice.pas.initializeFidoEnroll as initializeFidoEnrollRequest
import com.bralevo.middle.userservice.pas.logout as logoutAndForgetFlow
import com.bralevo.middle.userservice.pas.resend2FA as resend2FARequest
import com.bralevo.middle.userservice.pas.sendRequest as sendCheckedRequest

/**
 * Implements both the user and passkey auth interfaces. The internal properties can be read by
 * other code in the module, such as FinalizeFidoAuthAction and FinalizeFidoEnrollAction, which
 * receive this instance.
 */
open class PAS(
    private val cookies: Cookies,
    internal val settings: Settings,
    internal val networkConfiguration: NetworkConfiguration,
    private val multiDomain: MultiDomain,
    internal val repository: Repository,
    internal val credentialPolicy: CredentialPolicy,
    internal val analytics: Analytics
) : UserAuthService, PasskeyAuthService {
    /**
     * When false, the jar empties allCookies before each request, so nothing builds up there
     * between calls. When true, allCookies keeps growing across requests and the root-cookie rules
     * in loadForRequest apply.
     */
    private var isLoginWithCookies = false
    /**
     * When true and rootLoginCookies is not empty, every request sends the root set plus the
     * matching store cookies and ignores currentCookies.
     */
    private var useRootLoginCookies = false
    /**
     * Content type for every request body; all bodies built here are key=value pairs joined with
     * &.
     */
    private val mediaType: MediaType? = "application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull()
    /**
     * Working list that the jar builds its reply from; it is copy-on-write, so it can be read
     * while another call's thread changes it.
     */
    private val allCookies: MutableList<Cookie> = CopyOnWriteArrayList()
    /**
     * Copy of a full cookie reply, taken the first time a request runs with both
     * login-with-cookies and root mode on; only clearRootCookies empties it.
     */
    private val rootLoginCookies: MutableList<Cookie>  = CopyOnWriteArrayList()
    /**
     * Every cookie received from any response since the last clearCookies; being a set, an equal
     * cookie is kept once.
     */
    private val currentCookies: MutableSet<Cookie> = CopyOnWriteArraySet()
    /**
     * Cookies from the latest Login.php response, keyed by its full URL and kept out of the
     * Cookies store until handlePendingLoginCookies runs.
     */
    private val pendingLoginCookies = hashMapOf<String, List<Cookie>>()
    /**
     * Built once in init around the custom cookie jar; every call from makeNetworkCall goes
     * through it.
     */
    private val httpClient: OkHttpClient
    /**
     * Built from the shared PasMoshiBuilder, which registers PasMoshiAdapter for
     * session-validation data.
     */
    internal var moshi: Moshi = PasMoshiBuilder.builder.build()
    /**
     * Sends 403 replies, tagged by script, to the same analytics instance this client uses.
     */
    internal val responseCodeHandler = ResponseCodeHandler(analytics)
    override var flowId: String? = null
    /**
     * First terms-and-conditions entry of the last validation demand.
     * sendValidateTermsAndConditions reads its termVersionReference, and it stays null until such
     * a demand arrives.
     */
    private var sessionValidationByTCVersionData: SessionValidationByTCVersionData? = null

    init {
        // Decides which cookies go out with each request; the reply depends on isLoginWithCookies,
        // useRootLoginCookies and whether a root set has been captured.
        val cookieJar = object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                if (!isLoginWithCookies) {
                    allCookies.clear()
                }
                // Root mode short-circuits everything below: currentCookies and allCookies are not
                // read, the root set is deduplicated, and then the store's cookies for this url
                // are appended.
                if (useRootLoginCookies && rootLoginCookies.isNotEmpty()) {
                    val result = mutableListOf<Cookie>()
                    result.addAll(rootLoginCookies.toSet().toList())
                    cookies.appendUrlCookiesToList(url, result)
                    logCookies(result)
                    return result
                }
                try {
                    // currentCookies is a copy-on-write set that saveCookies fills from OkHttp's
                    // callback, so it can be copied while that callback adds to it.
                    allCookies.addAll(currentCookies)
                } catch ( ignored: ArrayIndexOutOfBoundsException) {
                }
                // Appends the store's cookies for this url to the working list; the set conversion
                // on the next line then drops repeats, because equal okhttp3.Cookie objects
                // collapse.
                cookies.appendUrlCookiesToList(url, allCookies)
                val result = allCookies.toSet().toMutableList()
                // The first reply made with both login-with-cookies and root mode on becomes the
                // root set, and later requests then take the early return above.
                if (rootLoginCookies.isEmpty() && isLoginWithCookies && useRootLoginCookies) {
                    rootLoginCookies.addAll(result)
                } else if (rootLoginCookies.isNotEmpty()) {
                    // With login-with-cookies on but root mode off, root cookies that no response
                    // has delivered again are dropped. For root {a, b} and currentCookies {b, c},
                    // a is removed from the reply while b and c stay.
                    if (isLoginWithCookies && !useRootLoginCookies) {
                        val rootCookiesWithoutNewCookies = rootLoginCookies.subtract(currentCookies)
                        result.removeAll(rootCookiesWithoutNewCookies)
                    }
                }
                logCookies(result)
                return result
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                saveCookies(url, cookies)
            }
        }
        // Log lines from the interceptor go to Logger.d.
        val loggingInterceptor = HttpLoggingInterceptor({ Logger.d(it) })
        // Request and response bodies carry passwords and session tokens, so only the request line is logged
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Connect and read both time out after TIMEOUT seconds.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Called by the jar with each cookie list it returns.
     */
    private fun logCookies(cookies: Collection<Cookie>) {
        // Only cookie names are logged, the values may hold session data
        val cookieNames = cookies.joinToString { it.name }
        Logger.d(LOG_TAG, "loadForRequest: $cookieNames")
    }

    /**
     * Gives the text form that the Cookies store takes through addCookie; a NullPointerException
     * from toString yields an empty string instead.
     */
    private fun cookieAsString(cookie: Cookie): String {
        return try {
            cookie.toString()
        } catch (e: NullPointerException) {
            ""
        }
    }

    /**
     * Runs for every response. All cookies join currentCookies at once, so later requests on this
     * client send them, but only responses from scripts other than Login.php write them straight
     * into the shared Cookies store.
     */
    private fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
        currentCookies.addAll(cookies)
        if (url.pathSegments.lastOrNull() == LOGIN_SCRIPT) {
            // Clearing first means only the most recent login response's cookies are ever pending.
            clearPendingLoginCookies()
            pendingLoginCookies[url.toString()] = cookies
        } else {
            cookies.forEach {
                this.cookies.addCookie(url.toString(), cookieAsString(it))
            }
        }
    }

    /**
     * Leaves allCookies, currentCookies and the pending cookies as they are; the next request made
     * in login-with-cookies and root mode captures a new root set.
     */
    override fun clearRootCookies() {
        rootLoginCookies.clear()
    }

    /**
     * Resets what this client sends from responses; rootLoginCookies and the shared Cookies store
     * keep their contents.
     */
    override fun clearCookies() {
        allCookies.clear()
        currentCookies.clear()
        clearPendingLoginCookies()
    }

    private fun clearPendingLoginCookies() {
        pendingLoginCookies.clear()
    }

    /**
     * Writes the held login cookies into the Cookies store under the URL they came from, then
     * empties the holding map. Until this runs, those cookies live only in currentCookies.
     */
    override fun handlePendingLoginCookies() {
        pendingLoginCookies.forEach {
            val url = it.key
            val cookies = it.value
            cookies.forEach { cookie ->
                this.cookies.addCookie(url, cookieAsString(cookie))
            }
        }
        clearPendingLoginCookies()
    }

    override fun isLoginWithCookies(): Boolean {
        return isLoginWithCookies
    }

    override fun setLoginWithCookies(isLoginWithCookies: Boolean) {
        this.isLoginWithCookies = isLoginWithCookies
    }

    override fun setUseRootLoginCookies(useRootLoginCookies: Boolean) {
        this.useRootLoginCookies = useRootLoginCookies
    }

    /**
     * Starts every request URL. Only scheme and host are taken from the processed pass address, so
     * any path, port or query in it is dropped, and a missing scheme or host throws. Each call
     * adds a newly generated flowId.
     */
    internal fun createUrlBuilder(): HttpUrl.Builder {
        return Uri.parse(multiDomain.processUrl(networkConfiguration.passAddress)).let { uri ->
            HttpUrl.Builder().scheme(uri.scheme!!).host(uri.host!!)
            .addQueryParameter(FLOW_ID, generateFlowId())
        }
    }

    /**
     * Builds a flowId shaped as number:0|hash. The number's low 17 bits are the current epoch
     * seconds modulo 131072, and the 42 bits above them are random. For seconds 1000000 and random
     * part 3, 1000000 and 0x1ffff is 82496 and 3 shifted left 17 is 393216, so the number is
     * 475712 and the prefix is 475712:0.
     */
    private fun generateFlowId(): String {
        var simpleDateFormat = BigInteger.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) and 0x1ffff)
        val left = BigInteger(42, Random()).shiftLeft(17)
        simpleDateFormat = left.or(simpleDateFormat)
        val sb = "$simpleDateFormat:0"
        var hash: String? = null
        try {
            var userName = "UNKNOWN"
            if (repository.userInfo.isLoggedIn) {
                userName = repository.userInfo.loginCredentials.userName
            }
            // SHA-256 of the prefix followed by the logged-in user's userName, or UNKNOWN when
            // nobody is logged in, written as 64 lowercase hex digits; padStart restores the
            // leading zeros that BigInteger.toString drops.
            hash = BigInteger(1, MessageDigest.getInstance("SHA-256").digest((sb + userName).toByteArray())).toString(16).padStart(64, '0')
        } catch (e: NoSuchAlgorithmException) {
            Logger.e(LOG_TAG, "No such algorithm exception", e)
        }
        // If SHA-256 is unavailable, hash stays null and the text null follows the bar.
        return "$sb|$hash"
    }

    /**
     * Appends the client-identifying parameters that every request carries. All of them come from
     * networkConfiguration except osVersion, which is the device's Android release string.
     * addQueryParameter appends, so names already on the builder are not replaced.
     */
    internal fun defaultQuery(urlBuilder: HttpUrl.Builder): HttpUrl.Builder {
        return urlBuilder
            .addQueryParameter(CASINO_NAME, networkConfiguration.casinoName)
            .addQueryParameter(CLIENT_TYPE, networkConfiguration.clientType)
            .addQueryParameter(CLIENT_VERSION, networkConfiguration.clientVersion)
            .addQueryParameter(REAL_MODE, networkConfiguration.mode)
            .addQueryParameter(LANGUAGE_CODE, networkConfiguration.language)
            .addQueryParameter(CLIENT_PLATFORM, networkConfiguration.clientPlatform)
            .addQueryParameter(RESPONSE_TYPE, networkConfiguration.responseType)
            .addQueryParameter(DEVICE_TYPE, networkConfiguration.deviceType)
            .addQueryParameter(DELIVERY_PLATFORM, networkConfiguration.deliveryPlatform)
            .addQueryParameter(DEVICE_BROWSER, networkConfiguration.deviceBrowser)
            .addQueryParameter(OS_NAME, networkConfiguration.osName)
            .addQueryParameter(OS_VERSION, Build.VERSION.RELEASE)
            .addQueryParameter(CLIENT_SKIN, networkConfiguration.clientSkin)
    }

    /**
     * Runs the login sequence on the IO dispatcher; an exception from any step reaches the caller.
     */
    override suspend fun login(credentials: LoginCredentials, iovationBlackBox: String?, ignoreActionsMessages: Boolean) = withContext(Dispatchers.IO) {
        loginInBackground(credentials, iovationBlackBox, ignoreActionsMessages)
    }

    /**
     * Two round trips in order. Login.php must succeed first; then a Secret token request returns
     * the user name and token, and both are written back into the caller's credentials object.
     */
    private suspend fun loginInBackground(credentials: LoginCredentials, iovationBlackBox: String?, ignoreActionsMessages: Boolean) {
        val loginResponse = sendLoginRequest(credentials, iovationBlackBox, ignoreActionsMessages)
        // Any non-zero errorCode ends the login here, because handleErrorResponse always throws.
        if (loginResponse.errorCode != RESPONSE_CODE_OK) {
            handleErrorResponse(loginResponse)
        }
        val umsAuthResponse = sendUmsAuthTokenRequest()
        credentials.userName = umsAuthResponse.userName
        credentials.umsAuthToken = umsAuthResponse.token
    }

    /**
     * Two-factor check with the code in the body. Unlike the other sendValidateTwoFactor overload,
     * the reply is returned without processValidationData and without an errorCode check.
     */
    override suspend fun sendValidateTwoFactor(code: String, trustDevice: Boolean): LoginResponseMessage? = withContext(Dispatchers.IO) {
        sendValidateTwoFactorInBackground(code, trustDevice)
    }

    private suspend fun sendValidateTwoFactorInBackground(code: String, trustDevice: Boolean): LoginResponseMessage? {
        val url = defaultQuery(createUrlBuilder()
            .addPathSegment(VALIDATE_LOGIN_SESSION_SCRIPT)
            .addQueryParameter(SERVICE_TYPE, "GamePlay")
            .addQueryParameter(VALIDATION_TYPE, "TwoFactor")
            .addQueryParameter(REAL_MODE, networkConfiguration.mode))
            .build()

        // Uri.Builder percent-encodes each value, so code 12 34 with trust on becomes the body
        // token=12%2034&trustDevice=true.
        val requestData = Uri.Builder()
            .appendQueryParameter("token", code)
            .appendQueryParameter(TRUST_DEVICE, trustDevice.toString())
        // The built Uri holds only a query, so its text starts with ?, which the form body must
        // not contain.
        val requestBody = requestData.build().toString().removePrefix("?")
        return sendRequest(url, requestBody, LoginResponseMessage::class.java)
    }

    /**
     * Sends a geolocation check in which only the arguments that are not null become body fields;
     * sendRequest moves the call to IO.
     */
    override suspend fun sendValidateLocation(
        longitude: Double?,
        latitude: Double?,
        error: Int?,
        transactionId: String?,
        geopacket: String?
    ): GeolocationResponseMessage {
        // validationQuery is a getter, so this builder is new and carries its own flowId.
        val sUrl = validationQuery
            .addQueryParameter("validationType", "Geolocation")
            .addQueryParameter("errorLevel", "1")
            .build()

        val sData = HashMap<String, String>().let { data ->
            longitude?.let { data["longitude"] = it.toString() }
            latitude?.let { data["latitude"] = it.toString() }
            error?.let { data["error"] = it.toString() }
            transactionId?.let { data["transactionId"] = it }
            // Only geopacket is url-encoded; the numbers and transactionId go in as they are.
            geopacket?.let { data["geopacket"] = URLEncoder.encode(it, "utf-8") }

            // Field order follows HashMap iteration, not argument order: longitude 1.5 and error 0
            // alone give longitude=1.5&error=0 or the reverse.
            data.toList().joinToString("&") { "${it.first}=${it.second}" }
        }

        return sendRequest(sUrl, sData, GeolocationResponseMessage::class.java)
    }

    /**
     * Answers the terms-and-conditions demand raised by processValidationData, echoing the stored
     * termVersionReference.
     */
    override suspend fun sendValidateTermsAndConditions(isAccepted: Boolean): LoginResponseMessage {
        val sUrl = validationQuery.addQueryParameter("validationType", "TCVersion").build()
        // With stored reference R and acceptance, the body is accept=1&termVersionReference=R;
        // with no stored demand, the reference prints as null.
        val reqBody = "accept=${ if (isAccepted) 1 else 0 }&termVersionReference=%s".format(sessionValidationByTCVersionData?.termVersionReference)

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            // On acceptance, the reply is checked for the next demand, which is thrown as its own
            // exception; a refusal is returned unchecked.
            if (isAccepted) processValidationData(it)
        }
    }

    /**
     * Reports the fit-to-play answer as fitToPlay=true or fitToPlay=false and runs every reply
     * through processValidationData.
     */
    override suspend fun sendValidateFitToPlay(isAccepted: Boolean): LoginResponseMessage {
        val sUrl = validationQuery
                .addQueryParameter("validationType", "FitToPlay")
                .build()
        val reqBody = "fitToPlay=$isAccepted"

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            processValidationData(it)
        }
    }

    /**
     * Second two-factor variant, with the token in the body and errorLevel 1 in the URL. Its reply
     * goes through processValidationData, so any further demand arrives as an exception.
     */
    suspend fun sendValidateTwoFactor(isTrustDevice: Boolean, token: String): LoginResponseMessage {
        val sUrlBuilder = validationQuery
                .addQueryParameter("validationType", "TwoFactor")
                .addQueryParameter("errorLevel", "1")

        // Trusting the device adds the generated device id, trustDevice=1 and, as deviceName, the
        // configured device type.
        if (isTrustDevice) {
            sUrlBuilder.addQueryParameter("deviceId", settings.generatedDeviceId)
            sUrlBuilder.addQueryParameter("trustDevice", "1")
            sUrlBuilder.addQueryParameter("deviceName", networkConfiguration.deviceType)
        }
        val sUrl = sUrlBuilder.build()

        // The token is inserted as given, without url-encoding.
        val reqBody = "2faToken=%s".format(token)

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            processValidationData(it)
        }
    }

    /**
     * Each read builds a new ValidateLoginSession.php builder with the default parameters and a
     * new flowId, so callers can add validation parameters without affecting one another.
     */
    private val validationQuery: HttpUrl.Builder get() {
        return defaultQuery(createUrlBuilder()
            .addPathSegment(VALIDATE_LOGIN_SESSION_SCRIPT)
            .addQueryParameter(SERVICE_TYPE, "GamePlay"))
    }

    /**
     * Runs the forgot-password request on IO; the parsed reply is not returned and its errorCode
     * is not checked.
     */
    override suspend fun forgotPassword(userName: String?, dateOfBirth: String?, email: String?) = withContext(Dispatchers.IO) {
        forgotPasswordInBackground(userName, dateOfBirth, email)
    }

    private suspend fun forgotPasswordInBackground(userName: String?, dateOfBirth: String?, email: String?) {
        sendForgotPasswordRequest(userName, dateOfBirth, email)
    }

    internal suspend fun sendForgotPasswordRequest(userName: String?, dateOfBirth: String?, email: String?): PasResponseMessage {
        val url = defaultQuery(createUrlBuilder().addPathSegment(FORGOT_PASSWORD_SCRIPT)).build()
        // Values are url-encoded into the form body. A null argument is written as the text "null".
        val builder = String.format("username=%1\$s&birthDate=%2\$s&email=%3\$s",
            userName?.let { URLEncoder.encode(it, "utf-8") }, dateOfBirth?.let { URLEncoder.encode(it, "utf-8") },
            email?.let { URLEncoder.encode(it, "utf-8") })
        return sendRequest(url, builder, PasResponseMessage::class.java)
    }

    /**
     * Fetches a Casino session token. sendTokenCasinoAuthRequest throws on an error code or a
     * missing token, and the token itself is not returned.
     */
    override suspend fun getAuthTokens(credentials: LoginCredentials) = withContext(Dispatchers.IO) {
        getAuthTokensInBackground(credentials)
    }

    private suspend fun getAuthTokensInBackground(credentials: LoginCredentials) {
        sendTokenCasinoAuthRequest()
    }

    /**
     * Only the old and new passwords reach the request.
     */
    override suspend fun changePassword(userName: String?, oldPassword: String?, newPassword: String?) = withContext(Dispatchers.IO) {
        changePasswordInBackground(oldPassword, newPassword)
    }

    /**
     * sendChangePasswordRequest runs processValidationData before this errorCode check, so a
     * pending validation demand is thrown ahead of any error code.
     */
    private suspend fun changePasswordInBackground(oldPassword: String?, newPassword: String?) {
        val response = sendChangePasswordRequest(oldPassword, newPassword)
        if (response.errorCode != RESPONSE_CODE_OK) {
            handleErrorResponse(response)
        }
    }

    /**
     * Returns the parsed reply from LoginAndGetTempToken.php without checking its errorCode.
     */
    override suspend fun loginAndGetTempTokenRequest(userName: String?, password: String?) = withContext(Dispatchers.IO) {
        loginAndGetTempTokenRequestInBackground(userName, password)

    }

    private suspend fun loginAndGetTempTokenRequestInBackground(userName: String?, password: String?): PasResponseMessage {
        val url = defaultQuery(
            createUrlBuilder().
            addPathSegment(LOGIN_AND_GET_TEMP_TOKEN)
        ).build()
        // A null user name becomes empty before credentialPolicy converts it; both converted
        // values go into the body as returned.
        val requestBody = String.format("userName=%1\$s&password=%2\$s",
            credentialPolicy.convertUsername(userName.orEmpty(), repository.configs.licenseeEnvironmentConfig), credentialPolicy.convertPassword(password))
        return sendRequest(url, requestBody, PasResponseMessage::class.java)
    }

    /**
     * Null arguments become empty strings before the extension imported as logoutAndForgetFlow
     * runs on the IO dispatcher.
     */
    override suspend fun logout(sessionToken: String?, userName: String?) = withContext(Dispatchers.IO) {
        logoutAndForgetFlow(userName.orEmpty(), sessionToken.orEmpty())
    }

    private suspend fun logoutInBackground(sessionToken: String?, userName: String?) {
        sendLogoutRequest(sessionToken, userName, LOGOUT_REQUEST_ALL)
        clearCookies()
    }

    /**
     * Logs out with requestType hierarchical and then empties this client's response cookies. If
     * the server reports an error, handleErrorResponse throws first and the cookies are kept.
     */
    override suspend fun sendLogoutRequestHierarchical(sessionToken: String?, userName: String?) {
        sendLogoutRequest(sessionToken, userName, LOGOUT_REQUEST_HIERARCHICAL)
        clearCookies()
    }

    /**
     * Posts to Logout.php with the given request type on IO; a non-zero errorCode throws.
     */
    override suspend fun sendLogoutRequest(sessionToken: String?, userName: String?, requestType: String?) = withContext(Dispatchers.IO) {
        sendLogoutRequestInBackground(sessionToken, userName, requestType)
    }

    private suspend fun sendLogoutRequestInBackground(sessionToken: String?, userName: String?, requestType: String?) {
        val url = defaultQuery(createUrlBuilder().addPathSegment(LOGOUT_SCRIPT)).build()
        // The token and user name are url-encoded, while requestType is inserted as is; a null
        // argument appears as the text null.
        val requestBody = String.format("sessionToken=%1\$s&username=%2\$s&requestType=%3\$s",
            sessionToken?.let { URLEncoder.encode(it, "utf-8") }, userName?.let { URLEncoder.encode(it, "utf-8") }, requestType)
        val message = sendRequest(url, requestBody, PasResponseMessage::class.java)
        if (message.errorCode != RESPONSE_CODE_OK) {
            handleErrorResponse(message)
        }
    }

    /**
     * Passkey steps: initialization runs through the imported extensions, and finalization through
     * action objects that are built with this client and the payload, then invoked.
     */
    override suspend fun initializeFidoAuth(): PasskeyResult<String> = initializeFidoAuthRequest()

    override suspend fun finalizeFidoAuth(payload: String): PasskeyResult<PasskeyCredentials> = FinalizeFidoAuthAction(this, payload)()

    override suspend fun initializeFidoEnroll(): PasskeyResult<String> = initializeFidoEnrollRequest()

    override suspend fun finalizeFidoEnroll(payload: String): PasskeyResult<Any> = FinalizeFidoEnrollAction(this, payload)()

    /**
     * Each token getter from here on moves to IO and returns a session token for one configured
     * token type. It throws when the type is not configured, when the server reports an error, or
     * when the token is missing.
     */
    override suspend fun getSessionTokenCasinoAuth(): String? = withContext(Dispatchers.IO) {
        getSessionTokenCasinoAuthInBackground()
    }

    private suspend fun getSessionTokenCasinoAuthInBackground(): String? {
        return sendTokenCasinoAuthRequest()
    }

    override suspend fun getSessionTokenLive2(): String? = withContext(Dispatchers.IO) {
        getSessionTokenLive2InBackground()
    }

    private suspend fun getSessionTokenLive2InBackground(): String? {
        return sendTokenLive2Request()
    }

    override suspend fun getToken(): String? = withContext(Dispatchers.IO) {
        getTokenInBackground()
    }

    private suspend fun getTokenInBackground(): String? {
        val tokenInfo = getTokenInfo(TokenInfo.POP_TOKEN)
        val response = sendTokenRequest(SYSTEM_ID_PARAM, tokenInfo.serviceType, tokenInfo.systemId)
        // requireNotNull throws IllegalArgumentException when the reply has no session token,
        // whereas the other token helpers throw NullPointerException.
        return requireNotNull(response.sessionTokenData?.sessionToken)
    }

    override suspend fun getCashierTempToken(): String? = withContext(Dispatchers.IO) {
        getCashierTempTokenInBackground()
    }

    private suspend fun getCashierTempTokenInBackground(): String? {
        return sendCashierTempRequest()
    }

    override suspend fun getHtmlTempToken(): String? = withContext(Dispatchers.IO) {
        getHtmlTempTokenInBackground()
    }

    private suspend fun getHtmlTempTokenInBackground(): String? {
        return sendHtmlTokenRequest()
    }

    override suspend fun getWebChatTempToken(): String? = withContext(Dispatchers.IO) {
        getWebChatTempTokenInBackground()
    }

    private suspend fun getWebChatTempTokenInBackground(): String? {
        return sendWebChatTokenRequest()
    }

    override suspend fun getLiveToken(): String? = withContext(Dispatchers.IO) {
        getLiveTokenInBackground()
    }

    private suspend fun getLiveTokenInBackground(): String? {
        return sendTokenLiveRequest()
    }

    /**
     * The resend goes through the extension imported as resend2FARequest, using the loginName
     * stored in the repository's credentials.
     */
    override suspend fun resend2FA(token: String): PasResponseMessage? = withContext(Dispatchers.IO) {
        resend2FARequest(repository.userInfo.loginCredentials.loginName)
    }

    private suspend fun resend2FAInBackground(token: String): PasResponseMessage? {
        throw NotImplementedError()
    }

    /**
     * Body field name for external-token logins, taken from the licensee config and falling back
     * to externalToken.
     */
    override fun getExternalTokenParameter(): String {
        return repository.configs.licenseeEnvironmentConfig.pasTokenParameter ?: EXTERNAL_TOKEN
    }

    /**
     * Always throws, choosing the exception in this order. The GamStopUtil self-exclusion check
     * runs first; then code 301 gives a captcha exception; then, for code 740, the first action
     * message; then a non-empty playerMessage; and otherwise errorText marked as not displayable.
     * Code 740 with no action messages and playerMessage "Try later" takes the third branch.
     */
    internal fun handleErrorResponse(message: PasResponseMessage): Nothing {
        GamStopUtil.ensureNotSelfExcluded(message, repository.configs.licenseeSettings.gamstopTemplates)
        val braleVoMessage = message.actions?.messages?.firstOrNull()?.message.takeIf { message.errorCode == 740 }
        val playerMessage = message.playerMessage
        when {
            message.errorCode == 301 -> throw ValidationByCaptchaException()
            braleVoMessage != null -> throw ServerErrorException(message.errorCode, braleVoMessage, isDisplayableMessage = true)
            !playerMessage.isNullOrEmpty() -> throw ServerErrorException(message.errorCode, message.playerMessage, isDisplayableMessage = true)
            else -> throw ServerErrorException(message.errorCode, message.errorText, isDisplayableMessage = false)
        }
    }

    /**
     * Turns a session-validation demand in a reply into an exception, checking in a fixed order:
     * two-factor, then terms and conditions, then fit-to-play, then password change. Only the
     * first match is thrown, and a reply with no validation data passes silently.
     */
    private fun processValidationData(message: PasResponseMessage) {
        message.sessionValidationData?.let { sessionValidationData ->
            if (sessionValidationData.is2FAValidation()) {
                // The first action message becomes the prompt, and the trust-device option is
                // shown only when the first 2FA entry asks for it.
                throw ValidationBy2FATokenException(
                    message.actions!!.messages.first().message,
                    showTrustDeviceOption = sessionValidationData.sessionValidationBy2FAData?.firstOrNull()?.showTrustDeviceOption ?: false)
            } else {
                // The first entry is stored for sendValidateTermsAndConditions before throwing; an
                // empty list stores null, and the exception's URL then reads null.
                sessionValidationData.sessionValidationByTCVersionData?.let { tcVersionDataList ->
                    sessionValidationByTCVersionData = tcVersionDataList.firstOrNull()
                    throw TermsAndConditionsException("${sessionValidationByTCVersionData?.tcVersionUrl}")
                }
                if (sessionValidationData.isFitToPlayValidation()) {
                    throw ValidationByFitToPlayException()
                } else if (sessionValidationData.isChangePassword()) {
                    throw ChangePasswordException()
                }
            }
        }
    }

    /**
     * Builds and sends the Login.php request, runs the reply through processValidationData and,
     * unless skipMessages is set, throws any action messages; checking errorCode is left to the
     * caller.
     */
    private suspend fun sendLoginRequest(
        credentials: LoginCredentials,
        iovationBlackBox: String?,
        skipMessages: Boolean
    ): LoginResponseMessage = withContext(Dispatchers.IO) {
        val userName = credentialPolicy.convertUsername(credentials.loginName, repository.configs.licenseeEnvironmentConfig)
        // The converted password is used when it is not empty and the external token otherwise, so
        // a non-empty raw password whose conversion is empty sends the external token in the
        // password field.
        val password = credentialPolicy.convertPassword(credentials.password).takeIf { !it.isNullOrEmpty() } ?: credentials.externalToken
        // Adds the generated device id and errorLevel 1 on top of the default parameters.
        val urlBuilder = defaultQuery(createUrlBuilder().addPathSegment(LOGIN_SCRIPT))
            .addQueryParameter(GENERATED_DEVICE_ID, settings.generatedDeviceId)
            .addQueryParameter(ERROR_LEVEL, "1")
        // The iovation parameter is added only for a non-blank black box.
        if (!iovationBlackBox.isNullOrBlank()) {
            urlBuilder.addQueryParameter(IOVATION_BLACKBOX, iovationBlackBox)
        }
        val url = urlBuilder.build()
        // Body choice: a non-empty raw password wins. Next comes a non-empty external token, whose
        // field is externalToken for passkey logins and the licensee's configured name otherwise.
        // Failing both, the stored umsAuthToken is sent as sessionToken.
        val requestBody = when {
            credentials.password.isNotEmpty() -> "password=%1\$s&username=%2\$s".format(password, userName)
            credentials.externalToken.isNotEmpty() -> "%1\$s=%2\$s&username=%3\$s".format(if (credentials.isPasskeyLogin) EXTERNAL_TOKEN else getExternalTokenParameter(), credentials.externalToken, userName)
            else -> "%1\$s=%2\$s&username=%3\$s".format("sessionToken", credentials.umsAuthToken, userName)
        }
        val response = sendRequest(url, requestBody, LoginResponseMessage::class.java)
        // Validation demands are thrown before action messages are looked at.
        processValidationData(response)
        // With skipMessages false, any non-empty action message list aborts the login as a
        // PasMessagesException carrying a copy of that list.
        if (skipMessages.not()) {
            response.actions?.messages?.let { list ->
                if (list.isNotEmpty()) {
                    throw PasMessagesException(list.map { it })
                }
            }
        }
        return@withContext response
    }

    /**
     * Sends the password change as a ValidateLoginSession.php validation with changePassword=1.
     * Both passwords pass through credentialPolicy.convertPassword, and validation demands in the
     * reply are thrown before the caller sees errorCode.
     */
    internal suspend fun sendChangePasswordRequest(oldPassword: String?, newPassword: String?): PasResponseMessage = withContext(Dispatchers.IO) {
        val url = defaultQuery(createUrlBuilder()
            .addPathSegment(VALIDATE_LOGIN_SESSION_SCRIPT)
            .addQueryParameter(SERVICE_TYPE, "GamePlay")
            .addQueryParameter(VALIDATION_TYPE, "PasswordChange")
            .addQueryParameter(REAL_MODE, networkConfiguration.mode))
            .build()
        val requestBody = String.format("oldPassword=%1\$s&newPassword=%2\$s&changePassword=1", credentialPolicy.convertPassword(oldPassword), credentialPolicy.convertPassword(newPassword))
        val response = sendRequest(url, requestBody, PasResponseMessage::class.java)
        processValidationData(response)
        return@withContext response
    }

    /**
     * The token helpers differ only in token type and in whether TokenInfo is passed whole or
     * unpacked; all of them end in the same sendTokenRequest.
     */
    private suspend fun sendTokenCasinoAuthRequest(): String {
        val systemIdParam = SYSTEM_ID_PARAM
        val tokenInfo = getTokenInfo("Casino")
        val sessionTokenResponseMessage = sendTokenRequest(tokenInfo, systemIdParam)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    private suspend fun sendTokenLive2Request(): String {
        val tokenInfo = getTokenInfo("Live2")
        val serviceType = tokenInfo.serviceType
        val systemIdParam = SYSTEM_ID_PARAM
        val systemId = tokenInfo.systemId
        val sessionTokenResponseMessage = sendTokenRequest(systemIdParam, serviceType, systemId)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    internal suspend fun sendTokenLiveRequest(): String {
        val tokenInfo = getTokenInfo("Live")
        val serviceType = tokenInfo.serviceType
        val systemIdParam = SYSTEM_ID_PARAM
        val systemId = tokenInfo.systemId
        val sessionTokenResponseMessage = sendTokenRequest(systemIdParam, serviceType, systemId)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    /**
     * Secret token request used by login. Besides the token, it requires the reply's userName and
     * pairs both with the currency id from the repository's balance info.
     */
    internal suspend fun sendUmsAuthTokenRequest(): SessionToken {
        val systemIdParam = SYSTEM_ID_PARAM
        val tokenInfo = getTokenInfo("Secret")
        val sessionTokenResponseMessage = sendTokenRequest(tokenInfo, systemIdParam)
        val sessionToken = sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
        val userName = sessionTokenResponseMessage.userName ?: throw NullPointerException("User name is null")
        return SessionToken(sessionToken, userName, repository.userInfo.balanceInfo.currencyId)
    }

    internal suspend fun sendHtmlTokenRequest(): String {
        val tokenInfo = getTokenInfo("HTML5")
        val systemIdParam = SYSTEM_ID_PARAM
        val serviceType = tokenInfo.serviceType
        val systemId = tokenInfo.systemId
        val sessionTokenResponseMessage = sendTokenRequest(systemIdParam, serviceType, systemId)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    internal suspend fun sendCashierTempRequest(): String {
        val tokenInfo = getTokenInfo("Cashier")
        val systemIdParam = SYSTEM_ID_PARAM
        val sessionTokenResponseMessage = sendTokenRequest(tokenInfo, systemIdParam)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    private suspend fun sendWebChatTokenRequest(): String {
        val tokenInfo = getTokenInfo("WebChat")
        val systemIdParam = SYSTEM_ID_PARAM
        val sessionTokenResponseMessage = sendTokenRequest(tokenInfo, systemIdParam)
        return sessionTokenResponseMessage.sessionTokenData?.sessionToken ?: throw NullPointerException("Session token is null")
    }

    /**
     * Unpacks TokenInfo into the main sendTokenRequest.
     */
    private suspend fun sendTokenRequest(tokenInfo: TokenInfo, systemIdParam: String): SessionTokenResponseMessage = withContext(Dispatchers.IO) {
        sendTokenRequest(systemIdParam, tokenInfo.serviceType, tokenInfo.systemId)
    }

    /**
     * Requests a temporary token from GetTemporaryAuthenticationToken.php for one service type and
     * system id; a null systemId is added as a bare parameter name with no value. Being open, it
     * can be replaced by a subclass.
     */
    internal open suspend fun sendTokenRequest(systemIdParam: String, serviceType: String, systemId: String?): SessionTokenResponseMessage = withContext(Dispatchers.IO) {
        val url = defaultQuery(createUrlBuilder().addPathSegment(GET_TEMP_AUTH_TOKEN_SCRIPT)
            .addQueryParameter(SERVICE_TYPE, serviceType))
            .addQueryParameter(SYSTEM_ID_PARAM, systemId)
            .build()
        // loginUserName receives the systemIdParam argument, which every caller here passes as
        // SYSTEM_ID_PARAM; loginPassword receives the stored UMS token, or an empty string when no
        // user is logged in.
        val requestBody = String.format("loginUserName=%1\$s&loginPassword=%2\$s", systemIdParam, getSessionToken())
        val response = sendRequest(url, requestBody, SessionTokenResponseMessage::class.java)
        if (response.errorCode != RESPONSE_CODE_OK) {
            handleErrorResponse(response)
        }
        response
    }

    /**
     * Throws a RuntimeException naming the missing type, such as "TokenInfo for Live2 tokenType is
     * absent".
     */
    private fun getTokenInfo(tokenType: String): TokenInfo {
        val tokenInfo = networkConfiguration.getTokenInfo(tokenType)
        if (tokenInfo == null) {
            throw RuntimeException(String.format("TokenInfo for %s tokenType is absent", tokenType))
        }
        return tokenInfo
    }

    private fun getSessionToken(): String {
        return if (repository.userInfo.isLoggedIn) repository.userInfo.loginCredentials.umsToken else ""
    }

    /**
     * Single entry point for posting a body and parsing the reply into responseClass. It switches
     * to IO and delegates to the extension imported as sendCheckedRequest; being open, it can be
     * replaced by a subclass.
     */
    internal open suspend fun <C : PasResponseMessage> sendRequest(url: HttpUrl, body: String, responseClass: Class<C>): C = withContext(Dispatchers.IO) {
        sendCheckedRequest(url, body, responseClass)
    }

    private suspend fun <C : PasResponseMessage> sendRequestInBackground(url: HttpUrl, body: String, responseClass: Class<C>): C {
        val message = moshi.adapter(responseClass).fromJson(makeNetworkCall(url, body).body!!.string())
        logCookies(allCookies)
        return message!!
    }

    /**
     * Wraps OkHttp's asynchronous enqueue in a cancellable suspension; being open, it can be
     * replaced by a subclass.
     */
    internal open suspend fun makeNetworkCall(url: HttpUrl, body: String): Response {
        return suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", networkConfiguration.webViewUserAgent)
                .post(body.toRequestBody(mediaType))
                .build()
            Logger.d(LOG_TAG, request.toString())
            val call = httpClient.newCall(request)
            // One ContinuationCallback, built from the call and the continuation, serves both as
            // the enqueue callback and as the cancellation handler registered below.
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
    }

    /**
     * Sends a connection event for the login domain, with the host, target IP and outcome filled
     * into placeholders and timestamped now.
     */
    internal fun sendMixpanelEvent(url: HttpUrl, targetIp: String, success: Boolean) {
        val event = Events.multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
        event.withPlaceholder("{targetHost}", url.host)
        event.withPlaceholder("{targetIp}", targetIp)
        event.withPlaceholder("{targetService}", "loginDomain")
        event.withPlaceholder("{success}", success.toString())
        analytics.sendEvent(event)
    }

    /**
     * Maps a response code and request path to analytics: a 403 sends an event named after the
     * matching script and then throws, while any other code is only logged.
     */
    class ResponseCodeHandler(val analytics: Analytics) {
        @Throws(Exception::class)
        fun handleResponseCode(code: Int, path: String) {
            // Checks run in this order with contains, so the first script name found in the path
            // decides; for example, 403 on /Logout.php sends pas_403_logout.
            val analyticsEvent = if (path.contains(LOGIN_SCRIPT)) {
                "pas_403_login"
            } else if (path.contains(GET_TEMP_AUTH_TOKEN_SCRIPT)) {
                "pas_403_getTempToken"
            } else if (path.contains(VALIDATE_LOGIN_SESSION_SCRIPT)) {
                "pas_403_validateLoginSession"
            } else if (path.contains(LOGOUT_SCRIPT)) {
                "pas_403_logout"
            } else if (path.contains(RESEND_2FA_TOKEN)) {
                "pas_403_2fa"
            } else {
                "pas_403_other"
            }
            Logger.i(LOG_TAG, "ResponseCodeHandler code:$code")
            if (code == 403) {
                val event = Events.just(analyticsEvent)
                event.withPlaceholder("{url}", path)
                analytics.sendEvent(event)
                throw Exception("")
            }
        }
    }

    companion object {
        internal const val LOG_TAG = "com.bralevo.middle.userservice.pas.PAS"
        /**
         * Seconds, used for both the connect and read timeouts.
         */
        private const val TIMEOUT = 60
        /**
         * errorCode value for success; any other value is handed to handleErrorResponse.
         */
        private const val RESPONSE_CODE_OK = 0
        private const val CASINO_NAME = "casinoname"
        private const val FLOW_ID = "flowId"
        private const val EXTERNAL_TOKEN = "externalToken"
        private const val CLIENT_TYPE = "clientType"
        private const val CLIENT_VERSION = "clientVersion"
        private const val REAL_MODE = "realMode"
        private const val LANGUAGE_CODE = "languageCode"
        private const val CLIENT_PLATFORM = "clientPlatform"
        private const val RESPONSE_TYPE = "responseType"
        private const val DEVICE_TYPE = "deviceType"
        private const val DELIVERY_PLATFORM = "deliveryPlatform"
        private const val DEVICE_BROWSER = "deviceBrowser"
        private const val DEVICE_NAME = "deviceName"
        private const val OS_NAME = "osName"
        private const val OS_VERSION = "osVersion"
        private const val CLIENT_SKIN = "clientSkin"
        private const val SERVICE_TYPE = "serviceType"
        private const val SOFT_SERIAL = "softSerial"
        /**
         * Also compared with a response's last path segment, in saveCookies, to decide which
         * cookies are held back.
         */
        private const val LOGIN_SCRIPT = "Login.php"
        private const val VALIDATE_LOGIN_SESSION_SCRIPT = "ValidateLoginSession.php"
        private const val LOGOUT_SCRIPT = "Logout.php"
        private const val FORGOT_PASSWORD_SCRIPT = "ForgotPassword.php"
        private const val CHANGE_PASSWORD_SCRIPT = "ValidateLoginSession.php"
        private const val GET_TEMP_AUTH_TOKEN_SCRIPT = "GetTemporaryAuthenticationToken.php"
        private const val LOGIN_AND_GET_TEMP_TOKEN =  "LoginAndGetTempToken.php"
        private const val RESEND_2FA_TOKEN = "ResendLogin2FAToken.php"
        private const val FIDO_AUTH_INIT = "FidoAuth/init"
        private const val FIDO_AUTH_FINALIZE = "FidoAuth/finalize"
        private const val FIDO_ENROLL_INIT = "FidoEnroll/init"
        private const val FIDO_ENROLL_FINALIZE = "FidoEnroll/finalize"
        /**
         * Used both as the systemId query name and as the loginUserName body value in
         * sendTokenRequest.
         */
        private const val SYSTEM_ID_PARAM = "systemId"
        private const val LOGOUT_REQUEST_HIERARCHICAL = "hierarchical"
        private const val LOGOUT_REQUEST_ALL = "all"
        private const val GENERATED_DEVICE_ID = "deviceId"
        const val ERROR_LEVEL = "errorLevel"
        private const val IOVATION_BLACKBOX = "iovationBlackbox"
        private const val VALIDATION_TYPE = "validationType"
        private const val TRUST_DEVICE = "trustDevice"
    }
}
