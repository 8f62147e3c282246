package com.bralevo.unified.commons

/**
 * Url ids of the licensee's url list (GetUrls); the id is the key the list is looked up by.
 */
enum class UrlType(val id: String) {
    KRISE("krise"),
    LOGIN("login"),
    LOGOUT("logout"),
    FORGOT("forgot"),
    REGISTRATION("registration"),
    PROFILE("profile"),
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
    TRANSACTIONS("transactions"),
    GAMEHISTORY("gamehistory"),
    PROMOTIONS("promotions"),
    PROMOTION_SEGMENTATION_IDS("promotion_segmentation_ids"),
    FS_BONUSES("fs_bonuses"),
    SUPPORT("support"),
    EXTERNAL_CHAT("external_chat"),
    RESPONSIBLE_GAMING("responsible_gaming"),
    ACCOUNT_STATUS_OVERVIEW("account_status_overview"),
    MARKETING_PREFERENCE_PAGE("marketing_preference_page"),
    AGE_VERIFICATION_FLOW_PAGE("age_verification_flow_page"),
    AFTER_LOGIN_POPUP("after_login_popup"),
    OUR_CLUBS("our_clubs"),
    BINGO_LOBBY("bingo_lobby"),
    BINGO_ROOM("bingo_room"),
    SGA("sga"),
    DK_REGULATION_DGA("dk_regulation_dga"),
    RE_CAPTCHA("re_captcha"),
    MAINTENANCE("maintenance"),
    IMS_URL_JSON("ims_url_json"),
    IMAGE_LIBRARY("image_library"),
    LOBBY_ASSETS_LIBRARY("lobby_assets_library"),
    GAMES_ASSETS_LIBRARY("games_assets_library"),
    CLEAR_CACHE_DATE("clear_cache_date"),
    VERSION("version"),
    UPDATE("update"),
    FORCE_UPDATE("force_update"),
    GOOGLE_PLAY_OPTIONAL_UPDATE_VERSION_CODE("google_play_optional_update_version_code"),
    GOOGLE_PLAY_FORCE_UPDATE_VERSION_CODE("google_play_force_update_version_code");

    companion object {
        /**
         * Whether the url names the game history page.
         */
        fun isHistoryType(url: String?): Boolean = GAMEHISTORY.id.equals(url, ignoreCase = true)
    }
}
