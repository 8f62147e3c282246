/*
 * Holds integer ids for alerts and their buttons and string tags for dialogs, all as compile-time
 * constants. The ids are ints, the type AlertButtonListener and AlertUrlListener take for alertId
 * and buttonId. Java inlines static final primitives and Strings with constant values into the
 * code that uses them, so a changed value only takes effect in callers that are recompiled. A
 * single INSTANCE is built when the class is initialized, but no constant needs an instance.
 */
package com.bralevo.unified.commons.dialogs;

import org.jetbrains.annotations.NotNull;

public final class AlertDialogConstants {

    /**
     * Sits among the alert ids without the ALERT_ID prefix; no ALERT_ID constant here has the
     * value 66.
     */
    public static final int ALERT_FRAGMENT_SCOPE = 66;
    /**
     * Alert ids are not in numeric order and leave gaps (9, 15, 17 to 20 and more), so check a new
     * id against the whole list, not just the largest value.
     */
    public static final int ALERT_ID_NO_INET = 1;
    public static final int ALERT_ID_CANNOT_CONNECT = 2;
    public static final int ALERT_ID_WINDOW_SESSION = 3;
    public static final int ALERT_ID_HTML_GAME_ERROR = 4;
    public static final int ALERT_ID_WAITING_MESSAGE = 5;
    public static final int ALERT_ID_CLOSE_GAME = 6;
    public static final int ALERT_ID_LOGOUT = 7;
    public static final int ALERT_ID_CONNECTION_LOST = 8;
    public static final int ALERT_ID_INSUFFICIENT_BALANCE = 10;
    public static final int ALERT_ID_BONUS_MESSAGE = 11;
    public static final int ALERT_ID_BONUS_ACCEPTABLE_MESSAGE = 12;
    public static final int ALERT_ID_BONUS_MESSAGE_WITH_GAMES = 13;
    public static final int ALERT_ID_SETUP_BIOMETRICS = 14;
    public static final int ALERT_ID_LOGIN_BIOMETRICS = 16;
    public static final int ALERT_ID_OPEN_LOGIN = 22;
    public static final int ALERT_ID_EXTENDED_SESSION = 46;
    public static final int ALERT_ID_AGE_VERIFICATION = 47;
    public static final int ALERT_ID_GDPR = 52;
    public static final int ALERT_ID_AFTER_LOGIN_POPUP = 54;
    public static final int ALERT_ID_KRISE_PENDING_POPUP = 55;
    public static final int ALERT_ID_TOASTER_MESSAGE_POPUP = 56;
    public static final int ALERT_ID_RATE_MY_APP = 57;
    public static final int ALERT_ID_SLOVAKIAN_AFTER_LOGIN_DIALOG = 59;
    public static final int ALERT_ID_LOGIN_ELSEWHERE_DIALOG = 60;
    public static final int ALERT_ID_PAS_LOGIN_MESSAGE = 63;
    public static final int ALERT_ID_PHONE_VERIFICATION = 65;
    public static final int ALERT_ID_CONFIRM_AGE = 68;
    public static final int ALERT_ID_USER_POLICY = 69;
    public static final int ALERT_ID_SHOW_SETTINGS = 70;
    public static final int ALERT_ID_AFTER_LOGIN_WEB_POPUP = 71;
    /**
     * ALERT_ID_DEPOSIT_ACKNOWLEDGEMENT and ALERT_ID_QUALTRICS_POPUP both equal 72. A switch on an
     * alert id cannot have a case for each, because Java rejects duplicate case labels, and any
     * comparison of ids treats the two alerts as one.
     */
    public static final int ALERT_ID_DEPOSIT_ACKNOWLEDGEMENT = 72;
    public static final int ALERT_ID_QUALTRICS_POPUP = 72;
    public static final int ALERT_ID_PHILIPPINES_AFTER_LOGIN_DIALOG = 73;
    public static final int ALERT_ID_GAME_BROWSER = 114;
    public static final int ALERT_ID_GAME_DOWNLOAD_ERROR = 113;
    public static final int ALERT_ID_AGE_VERIFICATION_STATUS_DIALOG = 111;
    public static final int ALERT_ID_AGE_VERIFICATION_LOGOUT_DIALOG = 112;
    public static final int ALERT_ID_MAIN_SCREEN_MESSAGE = 28;
    public static final int ALERT_ID_LAST_LOGIN_DIALOG = 42;
    public static final int ALERT_ID_REALITY_CHECK = 21;
    public static final int ALERT_ID_CLOSE_GAME_LAUNCH = 115;
    public static final int ALERT_ID_WAS_LOG_OUT = 116;
    public static final int ALERT_ID_SESSION_INVALID = 117;
    /**
     * Equal to ALERT_ID_SETUP_BIOMETRICS (14), so either name gives the same id.
     */
    public static final int ALERT_ID_BIOMETRICS_SET_UP = 14;
    public static final int ALERT_ID_BLOCKING_GAME_DIALOG = 27;
    public static final int ALERT_ID_MULTIPLE_GAME_LAUNCH_GAME_CONFIRMATION = 29;
    public static final int ALERT_ID_SELF_EXCLUDED_FROM_PLAYING_DIALOG = 61;
    public static final int ALERT_ID_GEO_COMPLY = 67;
    public static final int ALERT_ID_VALIDATION_BY_2FA_TOKEN = 119;
    public static final int ALERT_ID_LOGIN_SERVER_ERROR = 62;
    public static final int ALERT_ID_PHONE_VERIFICATION_ERROR = 64;
    public static final int ALERT_ID_SPAIN_TIMEOUT_DIALOG = 32;
    public static final int ALERT_ID_SPAIN_LOSS_DIALOG = 34;
    public static final int ALERT_ID_LOAD_DIALOG = 109;
    /**
     * Equal to ALERT_ID_CANNOT_FIND_CLUB (120), so the two can't be told apart by id.
     */
    public static final int ALERT_ID_VALIDATION_BY_CAPTCHA = 120;
    /**
     * Equal to ALERT_ID_LIMITS_ACCEPTABLE_MESSAGE (121).
     */
    public static final int ALERT_ID_GET_CLUBS_ERROR = 121;
    public static final int ALERT_ID_CANNOT_FIND_CLUB = 120;
    /**
     * Named as a button id but listed with the alert ids and outside the 101 to 110 button range;
     * no ALERT_ID constant here is 118.
     */
    public static final int BUTTON_CLOSE_INVALID_SESSION_ID = 118;
    /**
     * Equal to ALERT_ID_MARKETING_PREFERENCE_DIALOG (122).
     */
    public static final int ALERT_ID_GAME_SCROLL_DISABLED = 122;
    public static final int ALERT_ID_LIMITS_ACCEPTABLE_MESSAGE = 121;
    public static final int ALERT_ID_MARKETING_PREFERENCE_DIALOG = 122;
    public static final int ALERT_ID_REGISTRATION_ABANDON_DIALOG = 123;
    public static final int ALERT_ID_QUICK_DEPOSIT_DIALOG = 124;
    public static final int ALERT_ID_QUICK_DEPOSIT_DIALOG_ACCEPT_FEE = 125;
    public static final int ALERT_ID_BINGO_LOBBY_NEXT_GEN_CLOSE_DIALOG = 126;
    public static final int ALERT_ID_BINGO_LOBBY_NEXT_GEN_ERROR = 127;
    public static final int ALERT_ID_REVERIFICATION_PROMPT = 128;
    public static final int ALERT_ID_PASSKEY_ENROLLMENT_DIALOG = 129;
    public static final int ALERT_ID_PASSKEY_AUTH_ERROR_DIALOG = 130;
    public static final int ALERT_ID_GAME_SCROLL_GAME_BUSY = 131;
    public static final int ALERT_ID_GAME_SCROLL_REDIRECT_AWAY = 132;
    /**
     * Button ids take 101 to 108 and 110. The value 109 is ALERT_ID_LOAD_DIALOG, so no button id
     * equals an alert id, and the two kinds are passed as separate arguments anyway.
     */
    public static final int BUTTON_RETRY_ID = 101;
    public static final int BUTTON_CLOSE_ID = 102;
    public static final int BUTTON_OK_ID = 103;
    public static final int BUTTON_RETRYING_ID = 104;
    public static final int BUTTON_ACCEPT_ID = 105;
    public static final int BUTTON_DECLINE_ID = 106;
    public static final int BUTTON_POSITIVE_ID = 107;
    public static final int BUTTON_NEGATIVE_ID = 108;
    public static final int BUTTON_CLOSE_WITH_LOG_OUT = 110;
    /**
     * Strings match by content, not by constant name, so constants with equal text act as the same
     * tag wherever they are used.
     */
    @NotNull
    public static final String FRAGMENT_SCOPE_TAG = "fragment_scope_tag";
    @NotNull
    public static final String LAST_LOGIN_DIALOG_TAG = "lastLoginDialogTag";
    @NotNull
    public static final String PAS_MESSAGE_DIALOG_TAG = "pasMessageDialog";
    /**
     * AGE_VERIFICATION_DIALOG_TAG, AGE_VERIFICATION_STATUS_DIALOG_TAG and
     * AGE_VERIFICATION_LOGOUT_DIALOG_TAG hold the same text, so a lookup by any of them also finds
     * a dialog added under either of the others.
     */
    @NotNull
    public static final String AGE_VERIFICATION_DIALOG_TAG = "ageVerificationDialogTag";
    @NotNull
    public static final String AGE_VERIFICATION_STATUS_DIALOG_TAG = "ageVerificationDialogTag";
    @NotNull
    public static final String AGE_VERIFICATION_LOGOUT_DIALOG_TAG = "ageVerificationDialogTag";
    @NotNull
    public static final String USER_VERIFICATION_DIALOG_TAG = "userVerificationDialogTag";
    @NotNull
    public static final String TOASTER_MESSAGE_DIALOG_TAG = "toasterMessageDialogTag";
    @NotNull
    public static final String USER_POLICY_DIALOG_TAG = "userPolicyDialogTag";
    @NotNull
    public static final String QUALTRICS_DIALOG_TAG = "QUALTRICS_DIALOG_TAG";
    @NotNull
    public static final String AFTER_LOGIN_DIALOG_TAG = "AFTER_LOGIN_DIALOG_TAG";
    @NotNull
    public static final String AFTER_KRISE_PENDING_TAG = "AFTER_KRISE_PENDING_TAG";
    @NotNull
    public static final String AFTER_LOGIN_WEB_DIALOG_TAG = "AFTER_LOGIN_WEB_DIALOG_TAG";
    @NotNull
    public static final String ENABLE_PERMISSIONS_TAG = "enable_permissions_tag";
    @NotNull
    public static final String BIOMETRICS_DIALOG_TAG = "biometrics_dialog_tag";
    @NotNull
    public static final String FM_GAME_DOWNLOAD_ERROR_DIALOG = "FM_GAME_DOWNLOAD_ERROR_DIALOG";
    @NotNull
    public static final String XENIA_GAMES_DIALOG_TAG = "xeniaGamesDialogTag";
    @NotNull
    public static final String VALIDATION_BY_2FA_TOKEN_DIALOG_TAG = "validationBy2faTokenDialog";
    @NotNull
    public static final String VALIDATION_BY_CAPTCHA_DIALOG_TAG = "validationByCaptchaDialog";
    @NotNull
    public static final String ACCOUNT_HISTORY_REVIEW_DIALOG_TAG = "ACCOUNT_HISTORY_REVIEW_DIALOG_TAG";
    @NotNull
    public static final String MARKETING_PREFERENCE_DIALOG_TAG = "MARKETING_PREFERENCE_DIALOG_TAG";
    @NotNull
    public static final String REGISTRATION_ABANDON_DIALOG_TAG = "REGISTRATION_ABANDON_DIALOG_TAG";
    @NotNull
    public static final String REVERIFICATION_PROMPT_DIALOG_TAG = "REVERIFICATION_PROMPT_DIALOG_TAG";
    @NotNull
    public static final String PASSKEY_ENROLLMENT_DIALOG_TAG = "passkey_enrollment_dialog_tag";
    @NotNull
    public static final String PASSKEY_AUTH_ERROR_DIALOG_TAG = "passkey_auth_error_dialog_tag";
    /**
     * Shared instance, assigned once in the static block below when the class is first
     * initialized.
     */
    @NotNull
    public static final AlertDialogConstants INSTANCE;

    /**
     * Public, so further instances can be made; they carry no state of their own because every
     * field is static.
     */
    public AlertDialogConstants() {
    }

    static {
        AlertDialogConstants instance = new AlertDialogConstants();
        INSTANCE = instance;
    }
}
