/*
 * Error callback for a Boolean flow that takes the collector and the error and acts on neither.
 */
package com.bralevo.middle.features.playertags

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class SpecialLoginErrorHandler(private val logger: Logger) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
    }
}
