/*
 * Lists the navigation requests the reverification prompt can emit, each marked @Serializable so
 * kotlinx.serialization can encode and decode it.
 */
package com.bralevo.unified.reverification.prompt

import kotlinx.serialization.Serializable

@Serializable
sealed interface ReverificationPromptNavAction {

    @Serializable
    data object OnBackClicked: ReverificationPromptNavAction

    @Serializable
    data object OpenFindAddressScreen: ReverificationPromptNavAction

    @Serializable
    data object OpenContactDetailsScreen: ReverificationPromptNavAction

    /**
     * Defaulting addressId to null lets this be created, or decoded, without an address.
     */
    @Serializable
    data class OpenContactDetailsEditScreen(
        val addressId: String? = null
    ): ReverificationPromptNavAction

    /**
     * Neither property has a default, so decoding fails when either field is missing.
     */
    @Serializable
    data class OpenExtendedFindAddressScreen(
        val addressId: String,
        val screenTitle: String
    ): ReverificationPromptNavAction

    @Serializable
    data object CloseEntireScreen: ReverificationPromptNavAction
}
