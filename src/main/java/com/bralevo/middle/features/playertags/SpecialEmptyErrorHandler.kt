/*
 * Suspend error callback for a Boolean flow whose body does nothing.
 */
package com.bralevo.middle.features.playertags

import kotlinx.coroutines.flow.FlowCollector

class SpecialEmptyErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {

    }
}
