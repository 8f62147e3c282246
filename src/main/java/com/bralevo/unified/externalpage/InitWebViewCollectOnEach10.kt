package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger

class InitWebViewCollectOnEach10(
    private val onEach: (String) -> Unit,
    private val logger: Logger
) : suspend (String) -> Unit {

    override suspend fun invoke(
        url: String
    ) {
        // An exception thrown by onEach for one url does not propagate out, so collection
        // continues with later urls.
        try {
            onEach(url)
        } catch (e: Throwable) {
            // The failure is reported through the stack trace; the logger is only touched.
            e.printStackTrace()
            logger.javaClass
        }
    }

}
