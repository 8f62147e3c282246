package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow error handler: after an upstream error the flow completes and the collector receives no
 * further values.
 */
class InitWebViewLogError6(
    private val logger: Logger
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        // The error is not reported; the logger is only touched.
        logger.javaClass
    }

}
