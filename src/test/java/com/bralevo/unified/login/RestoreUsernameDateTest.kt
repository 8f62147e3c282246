package com.bralevo.unified.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.forgotpassword.DatePickerFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.util.Calendar

/**
 * On the forgot-password screen with the restore-username form, each birth date field's
 * picker opens on the date picked in that field, not on the other form's.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RestoreUsernameDateTest {

    @Test
    fun restoreFormsPickerOpensOnItsOwnDate() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"restore_username": {"enabled": true, "birthday_required": true}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            login.findViewById<View>(R.id.btn_forgot_password).performClick()
            StartApp.follow(login) { StartApp.shown<ForgotPasswordFragment>(login) != null }
            val screen = StartApp.shown<ForgotPasswordFragment>(login)!!
            val seen = mutableListOf<DatePickerFragment>()
            // taps a date field and waits for that field's new picker
            val open = { field: Int ->
                screen.requireView().findViewById<View>(field).performClick()
                val shown = {
                    screen.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().lastOrNull {
                        it !in seen && it.requireArguments().getInt(DatePickerFragment.FIELD_ID) == field && it.dialog?.isShowing == true
                    }
                }
                StartApp.follow(login) { shown() != null }
                val picker = shown()!!.also { seen += it }
                picker.dialog as DatePickerDialog
            }
            val pick = { field: Int, year: Int, month: Int, day: Int ->
                val picker = open(field)
                picker.updateDate(year, month, day)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }

            pick(R.id.restore_username_date_of_birth_field, 2001, Calendar.FEBRUARY, 3)
            pick(R.id.date_of_birth_field, 1990, Calendar.MAY, 17)
            val again = open(R.id.restore_username_date_of_birth_field).datePicker
            assertEquals(listOf(2001, Calendar.FEBRUARY, 3), listOf(again.year, again.month, again.dayOfMonth))
        }
    }
}
