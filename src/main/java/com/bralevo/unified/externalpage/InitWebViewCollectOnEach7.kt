package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger

class InitWebViewCollectOnEach7(
    private val onEach: (String) -> Unit,
    private val logger: Logger
) : suspend (String) -> Unit {

    override suspend fun invoke(
        value: String
    ) {
        // An exception thrown by onEach for one string does not propagate out, so collection
        // continues with later values.
        try {
            onEach(value)
        } catch (e: Throwable) {
            // The failure is reported on the error stream; the logger is only touched.
            logger.javaClass
            e.printStackTrace()
        }
    }

}
