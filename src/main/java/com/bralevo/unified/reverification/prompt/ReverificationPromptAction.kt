/*
 * Defines the closed set of user events the reverification prompt handles: argument-free clicks as
 * singleton data objects, and search, address selection and field edits as data classes carrying
 * their payload.
 */
package com.bralevo.unified.reverification.prompt

import com.bralevo.unified.features.reverificationprompt.ReverificationPromptInputKey
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch.
 */
sealed interface ReverificationPromptAction {
    data object OnYepClicked: ReverificationPromptAction
    data object OnPleaseUpdateClicked: ReverificationPromptAction
    data object OnUpdateDetailsClicked: ReverificationPromptAction
    data object OnManualEnterAddressClicked: ReverificationPromptAction
    data object OnBackClicked: ReverificationPromptAction
    data object OnNotNowClicked: ReverificationPromptAction

    data class SearchForAddresses(val query: String): ReverificationPromptAction
    data class OnAddressItemClicked(val address: ReverificationAddressItem): ReverificationPromptAction
    /**
     * One action type serves every input field by pairing the field's key with its text.
     */
    data class InputFieldUpdateAction(val key: ReverificationPromptInputKey, val newText: String): ReverificationPromptAction
}
