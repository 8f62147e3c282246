package com.bralevo.unified.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.utils.Logger

/**
 * A delegate to obtain, format and store device RAM data.
 */
data class DeviceRAMInfo(
    val totalRAM: String,
    val availableRAM: String,
    val occupiedRAM: String,
    val pssRAM: String,
) {

    // pre-save total ram and available ram into convenience int values
    val totalRAMIntMB = totalRAM.toInt()
    /**
     * Both conversions throw NumberFormatException unless the string is a plain integer; create
     * always passes whole megabyte numbers.
     */
    val availableRAMIntMB = availableRAM.toInt()

    companion object {

        /**
         * Logcat tag for memory usage logs.
         */
        const val MEMO_LOG_TAG = "MEMO_LOG"

        /**
         * Factory that creates the DeviceRAMInfo entity using provided [fragmentActivity]
         * activity component. It collects device RAM data, format them to
         * associate with [DeviceRAMInfo]'s parameter names, and logs this data.
         */
        fun create(fragmentActivity: FragmentActivity): DeviceRAMInfo {
            val activityManager = fragmentActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)

            // Debug memory info covers this process only, while ActivityManager figures above are
            // device-wide.
            val mi = Debug.MemoryInfo()
            Debug.getMemoryInfo(mi)
            val pss = mi.totalPss // the PSS value in KB

            // Bytes to whole megabytes, truncated: 3221225472 bytes / 1048576 = 3072.0, giving
            // "3072".
            val totalRAM = (memInfo.totalMem / (1024.0 * 1024)).toInt().toString()
            val availableRAM = (memInfo.availMem / (1024.0 * 1024)).toInt().toString()
            // Computed from the raw byte counts before truncation, so it can differ by one from
            // totalRAM minus availableRAM.
            val occupiedRAM = ((memInfo.totalMem - memInfo.availMem) / (1024.0 * 1024)).toInt().toString()
            // totalPss is in kilobytes, so one division by 1024 gives megabytes: 204800 KB becomes
            // "200".
            val pssRAM = (pss / 1024.0).toInt().toString()

            Logger.v("$MEMO_LOG_TAG totalRAM MB : $totalRAM")
            Logger.v("$MEMO_LOG_TAG availableRAM MB : $availableRAM")
            Logger.v("$MEMO_LOG_TAG occupiedRAM MB : $occupiedRAM")
            Logger.v("$MEMO_LOG_TAG pssRAM  MB: $pssRAM")

            return DeviceRAMInfo(totalRAM, availableRAM, occupiedRAM, pssRAM)
        }
    }
}
