/*
 * Both the extension function and the class's invoke take a Boolean flow collector and an error,
 * and return without acting.
 */
package com.bralevo.middle.features.playertags

import kotlinx.coroutines.flow.FlowCollector
import com.bralevo.unified.utils.Logger

// Errors of the flow are ignored.
internal suspend fun FlowCollector<Boolean>.rateAppDialogErrorHandler(e:Throwable) {
}

class RateAppDialogErrorHandler(
    private val logger: Logger
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
    }

}
