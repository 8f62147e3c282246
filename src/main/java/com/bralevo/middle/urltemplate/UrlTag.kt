/*
 * Maps placeholder names found in URL templates to the UrlTagHandler method that supplies each
 * value. Each constant lists one or more UrlTagParams aliases and overrides handleTag to delegate
 * to exactly one handler method. matches tests whether a whole URL string is a single bracketed
 * placeholder for a given name. replaceOriginalValue swaps that placeholder for a supplied value.
 * Both take the alias name as a plain string, so the UrlTagParams objects in urlTagParamList are
 * read elsewhere.
 */
package com.bralevo.middle.urltemplate

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * After String.format with a name such as "lang", this becomes a whole-string match of "[lang]",
 * "[lang].json", "{lang}", "{lang}.json" or "[lang].html". %1$s reuses the single argument in all
 * five places, and (?i) makes the name comparison case-insensitive. The curly form never takes
 * ".html". The name is inserted as regex text without quoting.
 */
private const val URL_REGEX = "^(\\[(?i)%1\$s\\](.json)?|\\{(?i)%1\$s\\}(.json)?|\\[(?i)%1\$s\\](.html)?)$"

/**
 * The vararg aliases are kept in declaration order in urlTagParamList.
 */
enum class UrlTag(vararg params: UrlTagParams) {
    RUN_TYPE(
            UrlTagParams("runType")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleRunType()
    },
    /**
     * Some constants list the same name twice, once with the second UrlTagParams argument set to
     * true. matches and replaceOriginalValue see only the name string, so that flag plays no part
     * in them.
     */
    USER_NAME(
            UrlTagParams("username"),
            UrlTagParams("username", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleUserName()
    },
    REAL_MODE(
            UrlTagParams("realmode")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleRealMode()
    },
    MODE(
            UrlTagParams("mode")
    ) {
        // "mode" is served by handleSGATypeRealMode rather than by the handleRealMode method that
        // "realmode" uses.
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleSGATypeRealMode()
    },
    HUB(
            UrlTagParams("hub")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleHub()
    },
    HTCMD(UrlTagParams("htcmd")) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleHtcmd()
    },
    LANGUAGE(
            UrlTagParams("language"),
            UrlTagParams("lang"),
            UrlTagParams("lang", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleLanguage()
    },
    CLIENT_TYPE(
            UrlTagParams("clienttype")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleClientType()
    },
    CURRENCY(
            UrlTagParams("currency")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleCurrency()
    },
    USER_SESSION_ID(
            UrlTagParams("usersessionid")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleUserSessionId()
    },
    REMOTE_IP(
            UrlTagParams("remoteip")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleRemoteIp()
    },
    /**
     * Any of the four aliases resolves to handleGameCode. "gamecode" and "gameCode" differ only in
     * case, and the case-insensitive pattern accepts either spelling in a URL.
     */
    GAME_CODE(
            UrlTagParams("gamecode"),
            UrlTagParams("gameCode", true),
            UrlTagParams("gameId"),
            UrlTagParams("gametype")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleGameCode()
    },
    GAME_CODE_BINGO(
            UrlTagParams("gamecodebingo"),
            UrlTagParams("gamecodeBingo", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleGameCodeBingo()
    },
    GAME_VERSION(
            UrlTagParams("game_version", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleGameVersion()
    },
    /**
     * The colon is part of one name, separate from USER_NAME and POP_TOKEN. Because the pattern
     * must cover the whole string, "[username:popToken]" does not match the name "username".
     */
    USER_NAME_POP_TOKEN(
            UrlTagParams("username:popToken")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleUsernamePopToken()
    },
    TABLE_ID(
            UrlTagParams("table_id"),
            UrlTagParams("tableid")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleTableId()
    },
    NETWORK_ID(
            UrlTagParams("network_id"),
            UrlTagParams("networkid")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleNetworkId()
    },
    PHYSICAL_TABLE_ID(
            UrlTagParams("physical_table_id"),
            UrlTagParams("physicaltableid")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handlePhysicalTableId()
    },
    PASSWORD(
            UrlTagParams("password")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handlePassword()
    },
    LOBBY_URL(
            UrlTagParams("lobby_url")
    ) {
        // The "lobby_url" tag is filled by getSGACallBackUrl, so its value comes from that handler
        // method.
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.getSGACallBackUrl()
    },
    TOKEN(
            UrlTagParams("token")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleToken()
    },
    /**
     * All three names, "temptoken", "umstoken" and "secret", are answered by the same
     * handleTempToken call.
     */
    TEMP_TOKEN(
            UrlTagParams("temptoken"),
            UrlTagParams("umstoken"),
            UrlTagParams("secret")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleTempToken()
    },
    PAS_TOKEN(
            UrlTagParams("pasToken")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleCashierPassToken()
    },
    LIVE_TOKEN(
            UrlTagParams("livetoken")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleLiveToken()
    },
    LIVE_2T_TOKEN(
            UrlTagParams("live2ttoken")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleLive2ttoken()
    },
    HTML_TOKEN(
            UrlTagParams("htmltoken")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleHtmlTempToken()
    },
    BACK_URL(
            UrlTagParams("backUrl"),
            UrlTagParams("regBackURL")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.backUrl()
    },
    CLOSE_URL(
            UrlTagParams("closeurl")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.closeUrl()
    },
    REG_SUCCESS_URL(
            UrlTagParams("regSuccessURL")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.registrationSuccessUrl()
    },
    APPS_FLYER_AF_SUB1(
            UrlTagParams("appsflyer:af_sub1")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.appsflyerAfSub1()
    },
    DEVICE_MODEL(
            UrlTagParams("deviceModel"),
            UrlTagParams("deviceModel", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleDeviceModel()
    },
    COUNTRY_CODE(
            UrlTagParams("countryCode")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleCountryCode()
    },
    IS_AUTHENTICATED(
            UrlTagParams("IsAuthenticated"),
            UrlTagParams("IsAuthenticated", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleIsAuthenticated()
    },
    APP_VERSION(
            UrlTagParams("appVersion")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleAppVersion()
    },
    UKEY(
            UrlTagParams("ukey")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleUkey()
    },
    EXTERNAL_TOKEN2(
            UrlTagParams("ExternalToken2"),
            UrlTagParams("ExternalToken2", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleExternalToken()
    },
    APPS_FLYER_DEVICE_ID(
            UrlTagParams("appsflyer_device_id")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.getAppsFlyerDeviceId()
    },
    APPS_FLYER(
            UrlTagParams("appsflyer")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.getAppsFlyerConversationData()
    },
    POP_TOKEN(UrlTagParams("popToken")) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handlePopToken()
    },
    PLATFORM(UrlTagParams("platform")) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handlePlatform()
    },
    ENV_NAME_PATH(UrlTagParams("envName", true)) { // for directory /env/ - in general it can be env/regulation/ or env/regulation-desktop/
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.environmentNamePath()
    },
    /**
     * ENV_NAME_PATH and ENV_NAME share the name "envName". For a URL like "[envName]", matches
     * returns true on both constants, and only the UrlTagParams flag tells them apart.
     */
    ENV_NAME(UrlTagParams("envName")) { // for file fileName_regulation-desktop.json or fileName_env.json
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.environmentName()
    },
    REGULATION_NAME(UrlTagParams("regulation")) { // - for file fileName_regulation-desktop.json without res prefix
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.regulationName()
    },
    /**
     * Shares the name "regulation" with REGULATION_NAME in the same way ENV_NAME_PATH and ENV_NAME
     * share "envName".
     */
    REGULATION_PATH(UrlTagParams("regulation", true)) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.regulationPath()
    },
    /**
     * Three different names all resolve through handleCookiesTracking to one value.
     */
    COOKIES_TRACKING(
            UrlTagParams("marketing"),
            UrlTagParams("statistics"),
            UrlTagParams("allowToTrack")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleCookiesTracking()
    },
    DEVICE_TYPE(
            UrlTagParams("deviceType")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleDeviceType()
    },
    REGION(
            UrlTagParams("region")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleBingoRegion()
    },
    CLUB_NAME(
            UrlTagParams("clubname", true)
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleClubName()
    },
    CLIENT_TYPE_URL(
            UrlTagParams("clienttypeURL")
    ) {
        override suspend fun handleTag(handler: UrlTagHandler): String? = handler.handleClientTypeUrl()
    },
    ;

    /**
     * Copies the vararg array into a list fixed at construction. Order matches the declaration.
     */
    val urlTagParamList: List<UrlTagParams> = params.toList()

    /**
     * A null url gives false. The pattern is rebuilt and compiled on every call. matches()
     * requires the entire url to fit, so matches("lang", "[LANG].json") is true, while
     * "[lang]&x=1" is false.
     */
    fun matches(remoteUrlTagParam: String, url: String?): Boolean =
            if (url == null) false else Pattern.compile(String.format(URL_REGEX, remoteUrlTagParam)).matcher(url).matches()

    /**
     * Returns whatever the handler method produces, and a null from the handler is passed straight
     * through to the caller.
     */
    abstract suspend fun handleTag(handler: UrlTagHandler): String?

    fun replaceOriginalValue(remoteUrlTagParam: String, url: String?, replacement: String): String {
        // A null url yields an empty string, not null, so the return type stays non-null.
        if (url == null) {
            return ""
        }

        var result: String
        // The pattern's third alternative swallows a ".html" suffix along with the tag, so
        // replaceAll drops it. This remembers whether to put it back.
        val additionalUrlParamStr =
                if (url.endsWith(".html")) {
                    ".html"
                } else {
                    ""
                }

        // Same formatted pattern that matches uses for the same name, so both methods accept
        // exactly the same placeholder forms.
        val regex = String.format(URL_REGEX, remoteUrlTagParam)
        // The replacement is a literal value, so '$' and '\' in it must not be treated as group references
        result = Pattern.compile(regex).matcher(url).replaceAll(Matcher.quoteReplacement(replacement))

        // Example: url "[lang].html" with replacement "en" becomes "en" after replaceAll, then
        // "en.html" here. For "[lang].json" the result is just "en", since ".json" is not
        // restored.
        result += additionalUrlParamStr

        return result
    }
}
