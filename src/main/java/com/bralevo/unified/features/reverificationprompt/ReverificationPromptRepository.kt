/*
 * Declares suspending address search and detail lookup, plus a validation error title lookup by
 * input key.
 */
package com.bralevo.unified.features.reverificationprompt

import kotlin.coroutines.cancellation.CancellationException

public interface ReverificationPromptRepository {
    @Throws(CancellationException::class, LoqateException::class)
    suspend fun getAddresses(
        text: String,
        country: String? = null,
    ): List<Address>

    @Throws(CancellationException::class, LoqateException::class)
    suspend fun getAddressDetails(id: String): List<AddressDetails>

    fun getValidationErrorTitle(
        key: ReverificationPromptInputKey,
        default: String,
    ): String?
}
