package com.bralevo.unified.login.forgotpassword

import android.app.Application
import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatePickerFragmentTest {

    class DateForm : Fragment(), DatePickerFragment.OnDateSelectedListener {
        var selected: Pair<Int, Date?>? = null

        override fun onDateSelected(fieldId: Int, date: Date?) {
            selected = fieldId to date
        }
    }

    @Test
    fun pickedDateGoesToTheParentField() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val form = DateForm()
        activity.supportFragmentManager.beginTransaction().add(form, "form").commitNow()
        val start = Calendar.getInstance().apply { set(1990, Calendar.MAY, 17) }.time
        val picker = DatePickerFragment.newInstance(42, start)
        // Kept at CREATED: the dialog is built here without being shown.
        form.childFragmentManager.beginTransaction().add(picker, "date")
            .setMaxLifecycle(picker, Lifecycle.State.CREATED).commitNow()

        val dialog = picker.onCreateDialog(null) as DatePickerDialog
        assertEquals(listOf(1990, Calendar.MAY, 17), listOf(dialog.datePicker.year, dialog.datePicker.month, dialog.datePicker.dayOfMonth))
        picker.onDateSet(dialog.datePicker, 2001, Calendar.FEBRUARY, 3)

        val picked = Calendar.getInstance().apply { time = form.selected!!.second!! }
        assertEquals(42, form.selected!!.first)
        assertEquals(listOf(2001, Calendar.FEBRUARY, 3), listOf(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)))
    }
}
