package com.bralevo.instrumentationtesting

/**
 * Milestones the app reports to instrumented tests.
 */
enum class InstrumentedTestingEvent {
    NONE,
    LOGIN_PROCESS_FINISHED,
    GAME_LOADED,
}
