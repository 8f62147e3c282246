/*
 * Models the JSON body of an address lookup as a list of entries under the Items key.
 */
package com.bralevo.unified.features.reverificationprompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoqateAddressResponse(
    @SerialName("Items")
    val items: List<LoqateAddress>,
) {
    /**
     * Highlight and Description default to null, so entries without them still decode.
     */
    @Serializable
    data class LoqateAddress(
        @SerialName("Id")
        val id: String,
        @SerialName("Type")
        val type: String,
        @SerialName("Text")
        val text: String,
        @SerialName("Highlight")
        val highlight: String? = null,
        @SerialName("Description")
        val description: String? = null,
    )
}
