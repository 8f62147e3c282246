/*
 * Builds a ReverificationPromptRepository from the middle layer's SDK config entry stored under
 * SDK_INFO_KEY. It passes the shared okHttpClient, the entry's base URL and its common API map.
 */
package com.bralevo.unified.dialogs.reverification.prompt

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptConfig
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptRepository
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptRepositoryFactory
import com.bralevo.unified.reverification.prompt.api.ReverificationPromptRepositoryProvider

class KmpReverificationPromptRepositoryProvider(
    val middle: IMiddleLayer
) : ReverificationPromptRepositoryProvider {

    override fun provideReverificationPromptRepository(): ReverificationPromptRepository {
        // requireNotNull throws when the SDK config or its entry is missing, and the same happens
        // below for a null baseUrl. A missing common map becomes empty instead.
        val sdkInfo = requireNotNull(middle.repository.sdkConfig?.get(SDK_INFO_KEY))
        return ReverificationPromptRepositoryFactory().create(
            middle.okHttpClient,
            ReverificationPromptConfig(
                requireNotNull(sdkInfo.baseUrl),
                sdkInfo.api?.common ?: emptyMap()
            )
        )
    }

    companion object {
        const val SDK_INFO_KEY = "LoqateReverificationPrompt"
    }
}
