package com.bralevo.middle.features.ratemyapp

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.fragment.app.FragmentManager

import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.ext.openPlayStore

class RateMyAppController(
    val commonDialogs: CommonDialogs,
    private val applicationContext: Context,
    private val repository: Repository,
    private val analyticsImpl: Analytics
) : AlertButtonListener {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    private val packageInfo: PackageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
    /**
     * Concatenating code and name means a change to either one counts as a new version and
     * re-enables the prompt.
     */
    private val currentVersion = packageInfo.versionCode.toString() + packageInfo.versionName

    companion object {
        const val DAYS_UNTIL_PROMPT = 3
        /**
         * 1000 * 60 * 60 * 24 * 3 = 259,200,000 ms, which fits in an Int; a much larger day count
         * would overflow Int arithmetic.
         */
        const val MILLIS_UNTIL_PROMPT = 1000 * 60 * 60 * 24 * DAYS_UNTIL_PROMPT
        const val SHOWN_FOR_VERSION = "SUSPENDED_UNTIL_NEXT_UPDATE"
    }

    fun areConditionsMet(): Boolean {

        // lastUpdateTime restarts on every update, so the three-day wait starts again after each
        // update, not just after install.
        val installDate = packageInfo.lastUpdateTime
        // get the app's version when this dialog last shown
        val lastVersion = sharedPreferences.getString(SHOWN_FOR_VERSION, "")
        // has the dialog already been handled for the current version?
        val dialogNotShownForVersion = lastVersion == currentVersion
        // calculate the time elapsed since the app was installed or last updated
        val timeSinceInstalled = System.currentTimeMillis() - installDate

        // Despite its name, dialogNotShownForVersion is true when the dialog was already handled
        // for this version, so it is negated here.
        return repository.configs.licenseeSettings.rateUs.isEnabled and (!dialogNotShownForVersion) and (timeSinceInstalled >= MILLIS_UNTIL_PROMPT)
    }

    /**
     * Any button on this dialog suspends the prompt until the next version; only the rate button
     * also opens the store.
     */
    override fun onAlertButtonClicked(dialogId: Int, buttonId: Int, bundle: Bundle?) {
        // 57 is the rate-my-app dialog
        if (dialogId == 57) {
            when (buttonId) {
                // rate button
                107 -> {
                    analyticsImpl.sendEvent(Events.just("rate_us_clicked_rate"))
                    // open PlayStore app page
                    openPlayStore(applicationContext)
                }
            }
            // save the version of app in which it was interacted with the dialog
            sharedPreferences.edit().putString(SHOWN_FOR_VERSION, currentVersion).apply()
        }
    }

    /**
     * The dialog is shown before the event is sent, so the "rate_us" event is only recorded once
     * the show call returns without throwing.
     */
    fun showRateDialogIfMeetsConditions(fragmentManager: FragmentManager) {
        if (areConditionsMet()) {
            commonDialogs.showRateMyAppDialog(fragmentManager)
            analyticsImpl.sendEvent(Events.just("rate_us"))
        }
    }
}
