/*
 * Shows a clock reading as the value of a regulation item and refreshes it on each full minute. A
 * coroutine started by LaunchedEffect writes the formatted time into remembered state, then sleeps
 * until the next minute boundary as worked out by getDelay, and RegulationItem draws whatever text
 * that state holds.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.isInvisible
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreviewBox
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
internal fun TimeRegulationItem(
    config: TimeRegulationItemConfig,
    size: Dp,
    modifier: Modifier = Modifier
) {
    if (config.isInvisible()) return
    // Holds an empty string until the effect's first pass fills it in.
    val value = remember { mutableStateOf("") }

    // The key joins offset, format and zone into one string, so a change in that string cancels
    // and restarts the loop.
    LaunchedEffect(
        "${config.timeOffset}${config.dateFormat}${config.timeZone}"
    ) {
        while (isActive) {
            var date = Date()
            if (config.timeOffset != 0L) {
                // The offset is subtracted, so a value of 60000 shows the time one minute earlier.
                date = Date(date.time - config.timeOffset)
            }

            val timeZone = config.timeZone
            // The zone is only appended as a text label; the formatter's own zone is left as it
            // is.
            value.value = config.dateFormat.format(date) + if (TextUtils.isEmpty(timeZone)) {
                ""
            } else {
                " $timeZone"
            }
            val calendar = Calendar.getInstance().also { it.timeInMillis = date.time }
            delay(getDelay(calendar))
        }
    }

    RegulationItem(
        config = config,
        valueText = value.value,
        spacing = size,
        modifier = modifier
    )
}

// Milliseconds left until the next full minute.
private fun getDelay(calendar: Calendar): Long {
    // At 12:00:45.300 this gives 60000 - 45000 - 300 = 14700 ms.
    return TimeUnit.MINUTES.toMillis(1) - TimeUnit.SECONDS.toMillis(calendar[Calendar.SECOND].toLong()) -
            calendar[Calendar.MILLISECOND]
}

@Composable
@Preview
private fun TimeRegulationItemPreview() {
    RegulationItemPreviewBox {
        TimeRegulationItem(
            config = RegulationItemPreview.timeRegulationItemConfig().copy(
                dateFormat = SimpleDateFormat("HH:mm"),
                timeZone = "PLT",
                timeOffset = 0
            ),
            size = 6.dp
        )
    }

}
