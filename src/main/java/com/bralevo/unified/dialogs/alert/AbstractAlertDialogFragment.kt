package com.bralevo.unified.dialogs.alert

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Exposes the DialogFragment calls through abstract methods so alert logic can run against this
 * type.
 */
abstract class AbstractAlertDialogFragment : DialogFragment() {

    abstract val alert: Alert

    abstract val fragmentArguments: Bundle?

    abstract val fragmentActivity: Activity

    abstract fun setFragmentCancelable(cancelable: Boolean)

    abstract fun dismissFragmentAllowingStateLoss()

    abstract val fragmentParent: Any?

    /**
     * Reads from alert, which must be non-null; the alert decides whether the dialog outlives
     * logout.
     */
    val isAlertSurvivesLogout: Boolean
        get() = alert.surviveLogout
}
