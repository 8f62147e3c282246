/*
 * Times start-up phases in milliseconds and hands them to the WebView page, together with the OS
 * and device names. Each addPerformanceEvent call closes the interval opened by the name from the
 * previous call. addLastPerformanceEvent closes the final interval and stops measuring, and
 * sendMetrics injects the list once.
 */
package com.zennetix.sportsdk.performance

import android.os.Build
import android.webkit.WebView
import com.zennetix.sportsdk.SDK
import com.google.gson.Gson
import java.util.PriorityQueue

object PerformanceMetricsHandler {
    const val APP_START_EVENT = "nativeAppStart"
    const val SETUP_SCREEN_EVENT = "nativeSetupScreen"
    const val CONFIGS_LOAD_EVENT = "nativeConfigsLoad"
    const val DEVICE = "nativeDevice"
    const val OS = "nativeOS"
    const val MILLISECOND_UNIT = "millisecond"

    val events = mutableListOf(
        PerformanceEvent(OS, "Android ${Build.VERSION.RELEASE}"),
        PerformanceEvent(DEVICE, "${Build.MANUFACTURER} ${Build.MODEL}")
    )
    private val eventQueue = PriorityQueue<String>()

    private var isSent = false
    private var isMeasured = false
    private var lastTime: Long = 0

    fun sendMetrics(webView: WebView) {
        // Sends at most once, and only when the config flag is true; a null config counts as off.
        if (!isSent && SDK.config?.features?.performanceTimeMetrics == true) {
            // The list is turned into JSON here, so events added after this call are not sent.
            val jsCode = """
                document.addEventListener('DOMContentLoaded', (event) => {
                    console.log("DOM fully loaded and parsed");
                    Sportsbook?.sendMessage('PERFORMANCE_METRIC', ${Gson().toJson(events)});
                })
            """.trimIndent()
            webView.evaluateJavascript(jsCode, null)
            isSent = true
        }
    }

    fun addLastPerformanceEvent() {
        if (!isMeasured) {
            addPerformanceEvent("")
            // Drops the empty placeholder name queued just above, so no interval stays open.
            eventQueue.poll()
            isMeasured = true
        }
    }

    fun addPerformanceEvent(event: String) {
        // We should not keep measuring if has been already processed
        if (!isMeasured) {
            val currentTime = System.currentTimeMillis()
            // The queue holds at most one name, because each call polls before it adds. Example: A
            // at 1000 ms, then B at 1250 ms, records A as 250 ms.
            if (eventQueue.peek() != null) {
                val difference = currentTime - lastTime
                val currentEvent = eventQueue.poll()
                this.events += PerformanceEvent(
                    currentEvent,
                    difference,
                    MILLISECOND_UNIT
                )
            }
            lastTime = currentTime
            eventQueue.add(event)
        }
    }
}
