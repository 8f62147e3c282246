/*
 * Holds string keys for looking up named styles, as compile-time constants in a companion object.
 * Most keys carry a type prefix such as "button:", "imageview:" or "label:", while the user name
 * key and the segment keys are plain names.
 */
package com.bralevo.middle.model.config.lobby.style

class StyleNames {
    companion object {
        const val HEADER_DEPOSIT_BUTTON = "button:deposit"
        const val HEADER_CHAT_SUPPORT_BUTTON = "button:chat_support"
        const val HEADER_REGISTRATION_BUTTON = "button:register"
        const val HEADER_LOGIN_BUTTON = "button:login"
        const val HEADER_MY_ACCOUNT_BUTTON = "button:my_account"
        const val DEPOSIT_LIMITS_BUTTON = "button:deposit_limits"

        /**
         * Unlike the keys around it, this one has no colon-separated type prefix.
         */
        const val STYLE_NAME = "user_name_label"
        const val STYLE_ICON = "imageview:icon"

        const val FILTERS_BADGE = "imageview:filters_badge"

        const val STYLE_KEY = "label:key"
        const val STYLE_VALUE = "label:value"
        const val STYLE_BUTTON_POSITIVE = "button:button_positive"
        const val STYLE_BUTTON_NEGATIVE = "button:button_negative"

        const val STYLE_TIME = "segment_clock"
        const val STYLE_DATE = "segment_date"
        const val STYLE_REGULATIONS = "segment_regulation"
        const val STYLE_GAME_HISTORY = "segment_game_history"
        const val STYLE_TIMER = "segment_session_timer"
        const val STYLE_GAME_SEARCH = "segment_game_search"

        /**
         * These keys are separate from STYLE_TIMER: the extra game_ part makes each string
         * distinct.
         */
        const val STYLE_GAME_SESSION_TIMER = "segment_game_session_timer"
        const val STYLE_GAME_NET_POSITION = "segment_game_net_position"
    }
}
