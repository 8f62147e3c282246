package com.bralevo.middle.features.playertags

import kotlinx.coroutines.flow.FlowCollector

// Errors of the flow are ignored.
internal suspend fun FlowCollector<Boolean>.rateAppDialogErrorHandler(e:Throwable) {
}
