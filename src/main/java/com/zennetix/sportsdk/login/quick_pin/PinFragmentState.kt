/*
 * Models the step a PIN screen is in as a closed set of states, each giving its title and a status
 * that defaults to Status.Setup. Two of the states also carry a didAuthorize callback that takes a
 * Boolean.
 */
package com.zennetix.sportsdk.login.quick_pin

import android.content.Context
import com.zennetix.sportsdk.R

sealed class PinFragmentState {
    /**
     * Each subclass reads this from string resources on every access. It falls back to fixed
     * English text when the context or its resources are null.
     */
    abstract val pinTitle: String

    /**
     * This state uses the same title resource as ConfirmCurrentPIN, so only a check on the type
     * can tell the two apart.
     */
    internal class AuthorizeWithPin(
        private val context : Context?,
        val didAuthorize : (Boolean) -> Unit,
        val status: Status = Status.Setup
    ) : PinFragmentState() {
        override val pinTitle: String
            get() = context?.resources?.getString(R.string.confirm_current_pin) ?: "Confirm Current PIN"
    }

    internal class LogInWithPIN(
        private val context : Context?,
        val status: Status = Status.Setup
    ) : PinFragmentState() {
        override val pinTitle: String
            get() = context?.resources?.getString(R.string.enter_pin) ?: "Enter Current PIN"
    }

    internal class EnterNewPIN(
        private val context : Context?,
        val status: Status = Status.Setup
    ) : PinFragmentState() {
        override val pinTitle: String
            get() = context?.resources?.getString(R.string.setup_pin) ?: "Setup New PIN"
    }

    internal class ConfirmNewPIN(
        private val context : Context?,
        val status: Status = Status.Setup
    ) : PinFragmentState() {
        override val pinTitle: String
            get() = context?.resources?.getString(R.string.confirm_new_pin) ?: "Confirm New PIN"
    }

    internal class ConfirmCurrentPIN(
        private val context : Context?,
        val didAuthorize : (Boolean) -> Unit,
        val status: Status = Status.Setup
    ) : PinFragmentState() {
        override val pinTitle: String
            get() = context?.resources?.getString(R.string.confirm_current_pin) ?: "Confirm Current PIN"
    }

}
