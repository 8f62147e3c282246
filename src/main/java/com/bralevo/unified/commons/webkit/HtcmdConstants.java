/*
 * Holds the string vocabulary for htcmd messages as literal keys and values, with names prefixed
 * ACTION_, PARAM_ or PATH_ plus a few others. The class has no logic. Each value must keep its
 * exact spelling and case, because Java String.equals compares case-sensitively. The values are
 * written in mixed styles: camelCase, all lowercase, one with a leading capital, snake_case and
 * one hyphenated. Some constant names do not restate their values, and two constants share the
 * value close.
 */
package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;

public final class HtcmdConstants {
    @NotNull
    public static final HtcmdConstants INSTANCE = new HtcmdConstants(0);
    @NotNull
    public static final String PARAM_ACTION = "action";
    @NotNull
    public static final String ACTION_SEND_AUTH_DEVICE_ID = "sendAuthenticationDeviceID";

    @NotNull
    public static final String ACTION_GO_TO_EXTERNAL_PAGE = "goToExternalPage";
    @NotNull
    public static final String PARAM_PAGE_URL = "pageUrl";
    @NotNull
    public static final String USER_ID = "userId";
    /**
     * The two id keys are capitalised differently: userId ends in a lowercase d, while customerID
     * ends in an uppercase ID.
     */
    @NotNull
    public static final String CUSTOMER_ID = "customerID";
    @NotNull
    public static final String ACTION_ENABLE_UI = "enableUI";
    @NotNull
    public static final String ACTION_GO_TO_CASHIER = "goToCashier";
    @NotNull
    public static final String ACTION_GO_TO_DMC_PAGE = "goToDMCPage";
    @NotNull
    public static final String ACTION_CLOSE = "close";
    @NotNull
    public static final String ACTION_FAILED_CAPTCHA = "failedCaptcha";
    @NotNull
    public static final String ACTION_SUCCESS_CAPTCHA = "successCaptcha";
    @NotNull
    public static final String ACTION_DISABLE_UI = "disableUI";
    /**
     * This value is all lowercase. The registration value below is also lowercase and uses the
     * word register, not registration, giving registersuccess.
     */
    @NotNull
    public static final String ACTION_LOGIN_SUCCESS = "loginsuccess";
    @NotNull
    public static final String ACTION_REGISTRATION_SUCCESS = "registersuccess";
    /**
     * This is a different key from PARAM_PAGE_URL, whose value is pageUrl.
     */
    @NotNull
    public static final String PARAM_URL = "url";
    //Account
    @NotNull
    public static final String ACTION_LOGIN = "login";
    @NotNull
    public static final String ACTION_DEEPLINK = "deeplink";
    @NotNull
    public static final String PARAM_USERNAME = "username";
    @NotNull
    public static final String PARAM_PASSWORD = "password";
    @NotNull
    public static final String PARAM_PIN = "pin";
    @NotNull
    public static final String ACTION_LOGOUT = "logout";
    //Main
    @NotNull
    public static final String ACTION_WITHDRAWAL = "withdrawal";
    @NotNull
    public static final String ACTION_TRANSACTION = "transaction";
    /**
     * The value madeDeposit does not match the constant name. ACTION_FIRST_DEPOSIT likewise holds
     * madeFirstDeposit.
     */
    @NotNull
    public static final String ACTION_DEPOSIT = "madeDeposit";
    @NotNull
    public static final String ACTION_FIRST_DEPOSIT = "madeFirstDeposit";
    @NotNull
    public static final String ACTION_ACCOUNT_CREATED = "accountCreated";
    @NotNull
    public static final String ACTION_REGISTRATION_COMPLETED = "registrationCompleted";
    @NotNull
    public static final String ACTION_BINGO = "bingo";
    /**
     * The PATH_ constants hold camelCase values, except PATH_RESET, which is the single lowercase
     * word reset.
     */
    @NotNull
    public static final String PATH_ENABLE_BIOMETRICS = "enableBiometrics";
    @NotNull
    public static final String PATH_PROCESS_BIOMETRIC_AUTHENTICATION = "processBiometricAuthentication";
    @NotNull
    public static final String PATH_BIOMETRICS_ENABLED = "biometricsEnabled";
    @NotNull
    public static final String PATH_RESET = "reset";
    @NotNull
    public static final String PARAM_PATH = "path";
    @NotNull
    public static final String ACTION_COMMAND = "command";
    /**
     * Written as all-lowercase bingoroom, unlike camelCase keys such as backUrl.
     */
    @NotNull
    public static final String PARAM_BINGO_ROOM = "bingoroom";

    @NotNull
    public static final String ACTION_OPEN_PROMOTIONS = "openPromotionsPage";

    //Signin/LoginExpired action
    @NotNull
    public static final String ACTION_OPEN_LOGIN = "openLogin";

    //Launch Game
    @NotNull
    public static final String ACTION_LAUNCH_GAME = "launchgame";
    /**
     * Written as lowercase gamecode, and ACTION_LAUNCH_GAME above is the lowercase launchgame as
     * well.
     */
    @NotNull
    public static final String PARAM_GAME_CODE = "gamecode";
    @NotNull
    public static final String PARAM_OPEN_GAME = "openGame";
    @NotNull
    public static final String PARAM_BACK_URL = "backUrl";
    @NotNull
    public static final String PARAM_SKIP_LOGIN = "skipLogin";

    /**
     * One lowercase word, switchtogame, with no separators.
     */
    @NotNull
    public static final String ACTION_SWITCH_TO_GAME = "switchtogame";
    @NotNull
    public static final String ACTION_CHANGE_TITLE = "changeTitle";

    //LinkWithExternal
    @NotNull
    public static final String ACTION_OPEN_WEB_PAGE = "openWebPage";
    @NotNull
    public static final String ACTION_OPEN_CUSTOM_TAB = "openCustomTab";

    //Connect external browser for simplified mode
    @NotNull
    public static final String ACTION_OPEN_URL_IN_BROWSER = "OpenUrlInBrowser";
    @NotNull
    public static final String ACTION_SPORTSBOOK_READY = "sportsbookReady";

    @NotNull
    public static final String ACTION_LIVE_OPEN_URL = "liveOpenUrl";
    @NotNull
    public static final String ACTION_DOWNLOAD = "downloadFile";
    /**
     * The key is the bare word name, not fileName, even though the constant is called
     * PARAM_FILE_NAME.
     */
    @NotNull
    public static final String PARAM_FILE_NAME = "name";
    @NotNull
    public static final String PARAM_MIME = "mime";

    @NotNull
    public static final String ACTION_PORTAL_READY = "portalReady";
    @NotNull
    public static final String ACTION_GO_TO_LOBBY = "goToLobby";
    @NotNull
    public static final String ACTION_GO_TO_HOME = "goToHomePage";
    @NotNull
    public static final String ACTION_GO_TO_WELCOME = "goToWelcomePage";

    //Account Verification
    @NotNull
    public static final String ACTION_PORTAL_EVENT = "portalEvent";
    /**
     * Equal to ACTION_CLOSE, since both are the string close, so a comparison by value alone
     * cannot tell them apart.
     */
    @NotNull
    public static final String PARAM_CLOSE = "close";
    @NotNull
    public static final String PARAM_MESSAGE = "message";

    //KYC
    @NotNull
    public static final String ACTION_OPEN_DEPOSIT = "openDeposit";

    @NotNull
    public static final String ACTION_OPEN_SELECT_STATE = "openSelectStateScreen";

    @NotNull
    public static final String ACTION_PLAY_FOR_REAL = "playForReal";

    // MIT ID
    @NotNull
    public static final String ACTION_MIT_ID_AUTH = "mitIdAuth";
    @NotNull
    public static final String PARAM_REDIRECT_URI = "redirect_uri";
    @NotNull
    public static final String PARAM_CODE = "code";

    /**
     * The values redirect_url and redirect_uri differ only in their last letter. Both are
     * snake_case, like error_description, unlike the camelCase keys elsewhere.
     */
    @NotNull
    public static final String PARAM_REDIRECT_URL = "redirect_url";
    @NotNull
    public static final String PARAM_TOKEN = "token";
    @NotNull
    public static final String PARAM_ERROR = "error";
    @NotNull
    public static final String PARAM_ERROR_DESCRIPTION = "error_description";
    @NotNull
    public static final String PARAM_SUCCESS = "success";
    @NotNull
    public static final String PARAM_EVENT = "event";
    /**
     * Written as all-lowercase temptoken, while PARAM_SESSION_TOKEN is the camelCase sessionToken.
     */
    @NotNull
    public static final String PARAM_TEMPTOKEN = "temptoken";

    // Browser options
    @NotNull
    public static final String PARAM_STAY_ON_PAGE = "stayOnPage";
    @NotNull
    public static final String PARAM_TITLE = "title";
    @NotNull
    public static final String PARAM_ALLOW_TO_TRACK = "allowToTrack";
    /**
     * The constant name is singular but the value is the plural allowedMethods. The next two
     * constants hold the capitalised words Touch and Fingerprint.
     */
    @NotNull
    public static final String PARAM_ALLOWED_METHOD = "allowedMethods";
    @NotNull
    public static final String PARAM_ALLOWED_METHOD_TOUCH = "Touch";
    @NotNull
    public static final String PARAM_ALLOWED_METHOD_FINGERPRINT = "Fingerprint";

    // Send session token
    @NotNull
    public static final String PARAM_SESSION_TOKEN = "sessionToken";

    /**
     * Written in camelCase as launchApp, unlike ACTION_LAUNCH_GAME, which is the lowercase
     * launchgame.
     */
    @NotNull
    public static final String ACTION_LAUNCH_APP = "launchApp";

    //Usercentrics
    @NotNull
    public static final String ACTION_USER_CONSENT = "userConsent";

    //Simplified Mode
    @NotNull
    public static final String ACTION_OPEN_CASINO_PAGE = "openCasinoPage";
    @NotNull
    public static final String ACTION_LOADED = "loaded";
    /**
     * The value loaded is a suffix of pageloaded, so only an exact comparison keeps the two apart.
     */
    @NotNull
    public static final String ACTION_PAGE_LOADED = "pageloaded";
    @NotNull
    public static final String PARAM_TYPE = "type";
    @NotNull
    public static final String ACTION_OPEN_SIMPLIFIED_CASINO_PAGE = "openSimplifiedCasinoPage";
    @NotNull
    public static final String ACTION_OPEN_SIMPLIFIED_GAME_PAGE = "openSimplifiedGamePage";



    @NotNull
    public static final String ACTION_OPEN_SPORTS_PAGE = "openSportsPage";

    // web page
    @NotNull
    public static final String ACTION_WEB_PAGE = "webpage";
    /**
     * This holds a value rather than a key, as the PARAM_VALUE_ prefix shows.
     */
    @NotNull
    public static final String PARAM_VALUE_TERMINATED = "terminated";

    /**
     * This is the only hyphenated value in the class.
     */
    @NotNull
    public static final String ACTION_CLOSE_CP_IFRAME = "close-cp-iframe";
    //End of Simplified mode

    public HtcmdConstants() {
    }

    /**
     * Ignores its argument, and INSTANCE is created through it.
     */
    public HtcmdConstants(int i) {
    }

}
