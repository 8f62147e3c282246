package com.bralevo.middle.features.playertags

// Collected values are ignored.
internal suspend fun rateAppDialogCollector(it: Boolean) {
}
