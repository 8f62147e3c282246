/*
 * Shows how long the current session has run, inside a regulation item. While logged in, a
 * coroutine keyed on the session start time recomputes the elapsed time once a second from the
 * elapsed-realtime clock. It formats that time with the config's formatter and writes it into
 * remembered state, which recomposes the item. When logged out, the item shows a fixed text
 * instead. Previews build configs from a login flag and a time pattern.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreviewBox
import java.time.Duration
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The logged-out branch shows this text as it is and does not run it through the config's
 * formatter.
 */
const val LOGGED_OUT_STATE_TEXT = "00:00"

@Composable
fun SessionTimerRegulationItem(config: SessionTimerRegulationItemConfig, size: Dp, modifier: Modifier = Modifier) {
    val formattedSessionTime = remember { mutableStateOf("") }

    if (config.isLoggedIn) {
        // The effect restarts when the start time changes and is cancelled once the logged-in
        // branch leaves composition.
        LaunchedEffect(config.sessionStartTime) {
            while (isActive) {
                // The start time must be on the elapsed-realtime clock (milliseconds since boot),
                // or the difference is meaningless.
                val sessionDuration = SystemClock.elapsedRealtime() - config.sessionStartTime
                val durationInSeconds = Duration.ofMillis(sessionDuration).seconds
                // Wrap around after a full day so the value fits into LocalTime
                val timeToDisplay = durationInSeconds % 86400
                // For example, 3725 s gives 01:02:05, and 90000 s wraps to 3600, which gives
                // 01:00:00.
                val durationInTimeFormat = LocalTime.ofSecondOfDay(timeToDisplay)
                formattedSessionTime.value = config.timeFormatter.format(durationInTimeFormat)
                val safeDuration = TimeUnit.SECONDS.toMillis(1)
                // The display refreshes once per second, so it can lag the true elapsed time by up
                // to a second.
                delay(safeDuration)
            }
        }
        RegulationItem(config = config, valueText = formattedSessionTime.value, spacing = size, modifier = modifier)
    } else {
        formattedSessionTime.value = LOGGED_OUT_STATE_TEXT
        RegulationItem(config = config, valueText = formattedSessionTime.value, spacing = size, modifier = modifier)
    }
}

@Preview(name = "Logged out session timer")
@Composable
fun LoggedOutSessionTimerPreview() {
    // The empty pattern does not matter here because the logged-out branch never uses the
    // formatter.
    SessionTimerRegulationItemPreview(isLoggedIn = false, timeFormat = "")
}

@Preview(name = "Logged in session timer mm:ss")
@Composable
fun LoggedInSessionTimer_mmss_Preview() {
    SessionTimerRegulationItemPreview(isLoggedIn = true, timeFormat = "mm:ss")
}

@Preview(name = "Logged in session timer HH:mm:ss")
@Composable
fun LoggedInSessionTimer_HHmmss_Preview() {
    SessionTimerRegulationItemPreview(isLoggedIn = true, timeFormat = "HH:mm:ss")
}

@Composable
fun SessionTimerRegulationItemPreview(isLoggedIn: Boolean, timeFormat: String) {
    RegulationItemPreviewBox {
        SessionTimerRegulationItem(
            config = RegulationItemPreview.sessionTimerRegulationItemConfig(
                enabled = isLoggedIn,
                pattern = timeFormat,
                itemType = RegulationItemType.LOGIN_SESSION_TIMER
            ),
            size = 6.dp
        )
    }
}
