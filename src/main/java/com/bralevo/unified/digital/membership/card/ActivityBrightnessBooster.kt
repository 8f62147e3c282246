package com.bralevo.unified.digital.membership.card

import androidx.annotation.FloatRange
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.ActivityLifecycleObserver
import com.bralevo.unified.utils.Logger

/**
 * A lifecycle observer that controls screen brightness based on activity lifecycle.
 * Sets brightness to the desired value when activity starts and restores system default when it stops.
 *
 * @param desiredScreenBrightness Target screen brightness (0.0-1.0) to use while activity is visible.
 *        Default is 1.0 (maximum brightness).
 *
 * @see android.view.WindowManager.LayoutParams.screenBrightness
 * @see androidx.lifecycle.LifecycleObserver
 */
class ActivityBrightnessBooster(
    @param:FloatRange(from = 0.0, to = 1.0)
    @JvmField
    val desiredScreenBrightness: Float = 1.0f
) : ActivityLifecycleObserver {

    /**
     * Updates window attributes when activity starts.
     * Sets screen brightness to the desired value and logs the change.
     *
     * @param activity The activity that is starting
     */
    override fun onStart(activity: FragmentActivity) {
        // Window is null before the activity is attached, so the brightness change is skipped
        // silently rather than failing.
        activity.window?.attributes?.let { params ->
            val brightness = desiredScreenBrightness.coerceIn(0f, 1f)
            Logger.d("Screen brightness changed to $brightness")
            params.screenBrightness = brightness
            // Reassigning the attributes is what applies the change; mutating the returned params
            // alone does not update the window.
            activity.window?.attributes = params
        }
    }

    /**
     * Restores system default screen brightness when activity stops.
     * Sets screen brightness to -1 (system default) and logs the reset.
     *
     * @param activity The activity that is stopping
     */
    override fun onStop(activity: FragmentActivity) {
        activity.window?.attributes?.let { params ->
            Logger.d("Screen brightness set to default")
            // A negative value hands brightness back to the user's system setting once the
            // activity is no longer visible.
            params.screenBrightness = -1f
            activity.window?.attributes = params
        }
    }
}
