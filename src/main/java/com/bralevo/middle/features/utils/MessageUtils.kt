/*
 * Classifies dialog messages by the tags in their subscription-type collection and turns failure
 * flags and lists into ActionFailureData entries. isGameMessage and isLobbyMessage both delegate
 * to isMessage, which needs exactly one matching tag, while isAllTypesMessage needs both tags
 * present. The object holds no mutable state, so its calls are independent.
 */
package com.bralevo.middle.features.utils

import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.ums.common.types.authentication.ActionFailureData

object MessageUtils {
    const val ADVANCED_DIALOG_GAME = "advanced-dialog"
    const val ADVANCED_DIALOG_NONGAME = "advanced-dialog-nongame"
    const val FAILURE_REASONS_IMAGE_NOT_ACCESSIBLE = "imageNotAccessible"
    const val FAILURE_REASONS_NO_GAME_WINDOW = "noGameWindow"
    const val FAILURE_REASONS_UNSUPPORTED_GAME_CODES = "unsupportedGameCodes"
    const val FAILURE_REASONS_UNSUPPORTED_FEATURE_SHOP = "unsupportedFeatureShop"
    const val FAILURE_REASONS_UNSUPPORTED_SUITE_MAP = "unsupportedSuiteMap"
    const val FAILURE_REASONS_DUPLICATED_CURRENTLY_OPENED_GAME = "duplicatedCurrentlyOpenedGame"

    /**
     * True only when both tags are present; extra tags do not matter, and a null collection gives
     * false.
     */
    fun isAllTypesMessage(dialogInfo: DialogInfo): Boolean =
        dialogInfo.dialogSubscriptionType?.let {
            it.contains(ADVANCED_DIALOG_GAME) && it.contains(ADVANCED_DIALOG_NONGAME)
        } ?: false

    fun isGameMessage(info: DialogInfo?): Boolean = isMessage(info, ADVANCED_DIALOG_GAME)

    fun isLobbyMessage(info: DialogInfo?): Boolean = isMessage(info, ADVANCED_DIALOG_NONGAME)

    /**
     * This is an exact single-tag match, so a dialog with both tags is never a game-only or
     * nongame-only message. For example, ["advanced-dialog"] matches the game tag, while
     * ["advanced-dialog", "advanced-dialog-nongame"] matches neither single tag. A null info or
     * null collection gives false.
     */
    fun isMessage(info: DialogInfo?, tag: String): Boolean =
        info?.dialogSubscriptionType?.let { it.size == 1 && it.contains(tag) } ?: false

    /**
     * Entries come in a fixed order: image, window, one per game code, one per shop entry, one per
     * suite map entry, then the duplicated game. Each list element becomes its own entry with
     * htcmd set to it, so repeated strings give repeated entries and empty lists add nothing. For
     * example, noGameWindow true plus two game codes gives three entries.
     */
    fun makeFailureReasonList(
        imageNotAccessible: Boolean,
        noGameWindow: Boolean,
        unsupportedGameCodes: List<String>,
        unsupportedFeatureShop: List<String>,
        unsupportedSuiteMap: List<String>,
        duplicatedCurrentlyOpenedGame: String
    ): List<ActionFailureData> {
        val failureReasonList: MutableList<ActionFailureData> = ArrayList()
        if (imageNotAccessible) {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_IMAGE_NOT_ACCESSIBLE
            })
        }
        if (noGameWindow) {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_NO_GAME_WINDOW
            })
        }
        unsupportedGameCodes.forEach {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_UNSUPPORTED_GAME_CODES
                htcmd = it
            })
        }
        unsupportedFeatureShop.forEach {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_UNSUPPORTED_FEATURE_SHOP
                htcmd = it
            })
        }
        unsupportedSuiteMap.forEach {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_UNSUPPORTED_SUITE_MAP
                htcmd = it
            })
        }
        // An empty string means there is no duplicated game, so no entry is added.
        if (duplicatedCurrentlyOpenedGame.isNotEmpty()) {
            failureReasonList.add(ActionFailureData().apply {
                failureReason = FAILURE_REASONS_DUPLICATED_CURRENTLY_OPENED_GAME
                htcmd = duplicatedCurrentlyOpenedGame
            })
        }
        return failureReasonList
    }
}
