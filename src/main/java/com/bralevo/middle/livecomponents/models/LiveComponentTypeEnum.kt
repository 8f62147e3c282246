package com.bralevo.middle.livecomponents.models

/**
 * The live-table overlay components a game tile can show, by the element id the live overlay
 * style gives them.
 */
enum class LiveComponentTypeEnum(val elementId: String) {
    DEALER_NAME("dealer_name"),
    TABLE_LIMIT("table_limit"),
    PLAYERS_ONLINE("players_online"),
    LANGUAGE_TEXT("language_text"),
    LANGUAGE_FLAG("language_flag");

    companion object {
        /** Null for a missing or unknown id, so no component is made for it. */
        fun fromElementId(elementId: String?): LiveComponentTypeEnum? = entries.firstOrNull { it.elementId == elementId }
    }
}
