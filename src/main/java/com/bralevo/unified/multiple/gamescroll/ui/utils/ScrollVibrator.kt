/*
 * Plays a short haptic tick on each call and first stops any vibration still running, so rapid
 * calls do not stack. On API 29 and above the vibration runs in a coroutine in the activity's
 * lifecycle scope, and each call cancels the previous coroutine. Older versions vibrate directly.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollVibrator(
    private val fragmentActivity: FragmentActivity
) {

    @Suppress("DEPRECATION")
    private val vibrator: Vibrator? by lazy {
        // Null when the service is absent; every later use is a safe call, so vibrating then does
        // nothing.
        fragmentActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    /**
     * Used only on the API 29+ path.
     */
    private var vibrateJob: Job? = null

    @SuppressLint("MissingPermission")
    fun vibrate() {
        //Predefined tick effect for API 29+, one-shot vibration otherwise
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrateJob?.cancel()
            // Being in lifecycleScope, the job ends when the activity is destroyed.
            vibrateJob = fragmentActivity.lifecycleScope.launch {
                vibrator?.cancel()
                vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            }
        } else {
            // One-shot pulse of 150 ms at the device's default strength.
            val vibrationEffect = VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator?.cancel()
            vibrator?.vibrate(vibrationEffect)
        }
    }
}
