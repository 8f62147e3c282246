package com.bralevo.unified.commons.model

import com.bralevo.core.client.ums.info.GetPlayerTagsInfo

/**
 * The part of the lobby a player prefers: casino, sports, or none stated.
 */
enum class UserGameplayPreference { CASINO, SPORTS, NONE;

    companion object {
        // The first player tag whose value names a preference, e.g. "sports", decides it.
        fun getUserGameplayPreference(playerTags: GetPlayerTagsInfo): UserGameplayPreference =
            playerTags.tags?.firstNotNullOfOrNull { tag -> entries.firstOrNull { it.name.equals(tag.value, true) } } ?: NONE
    }
}
