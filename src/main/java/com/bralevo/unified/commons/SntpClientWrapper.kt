package com.bralevo.unified.commons

import android.net.SntpClient
import android.os.SystemClock
import java.util.Calendar

class SntpClientWrapper {
    private val sntpClient = SntpClient()
    private val SNTP_HOST = "pool.ntp.org"
    private val TIMEOUT = 3000

    /**
     * Returns the current year using SNTP (Simple Network Time Protocol) if possible.
     * If the request fails, will return the current year of the device clock.
     * @see SntpClient
     */
    suspend fun getYear(): Int {
        // Blocks the calling thread for up to TIMEOUT milliseconds on the network request, even
        // though the function suspends.
        return if (sntpClient.requestTime(SNTP_HOST, TIMEOUT)) {
            // Adds the elapsed time since the NTP response, so the result stays correct however
            // late it is read.
            val now = sntpClient.ntpTime + SystemClock.elapsedRealtime() - sntpClient.ntpTimeReference

            val calendar = Calendar.getInstance().apply { timeInMillis = now }

            calendar.get(Calendar.YEAR)
        } else {
            // If the request fails, the device clock is used, and it may be wrong.
            Calendar.getInstance().get(Calendar.YEAR)
        }
    }

}
