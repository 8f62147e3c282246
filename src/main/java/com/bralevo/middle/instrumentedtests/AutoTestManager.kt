/*
 * Reports fixed feature switches for instrumented testing and accepts testing events without
 * acting on them. testingEvents is always null, and pushTestingEvent never writes to
 * testingEventsMutable, so that flow only changes if a caller sets it directly.
 */
package com.bralevo.middle.instrumentedtests

import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal object AutoTestManager {
    /**
     * The flow is created on first access and starts at NONE.
     */
    val testingEventsMutable: MutableStateFlow<InstrumentedTestingEvent> by lazy { MutableStateFlow(InstrumentedTestingEvent.NONE) }

    val testingEvents: Flow<InstrumentedTestingEvent>?
        get() {
            return null
        }

    val isUserActivityTrackingAvailable: Boolean
        get() = true

    val isTestTagsAvailable: Boolean
        get() = false

    val isKeepOnlyOneGame: Boolean
        get() = false

    /**
     * The body is empty, so pushed events are dropped.
     */
    fun pushTestingEvent(event: InstrumentedTestingEvent) {
    }

    /**
     * Told about the bottom menu items an activity built; nothing is recorded.
     */
    fun onCreateMenFEMenuItems(activity: android.app.Activity, items: List<com.bralevo.middle.model.menu.MenuItemWrapperStyle>) {
    }

    val isLocationCheckEnabled: Boolean
        get() = true

    val isAnimationsEnabled: Boolean
        get() = true

    val isFingerPrintAvailable: Boolean
        get() = true

    val isPlayerNotificationsEnabled: Boolean
        get() = true

    val isLanguageSelectorEnabled: Boolean
        get() = true
}
