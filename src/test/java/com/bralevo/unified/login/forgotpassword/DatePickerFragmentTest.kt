package com.bralevo.unified.login.forgotpassword

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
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

        DatePickerFragment.newInstance(42, start).showNow(form.childFragmentManager, "date")
        val dialog = (form.childFragmentManager.findFragmentByTag("date") as DatePickerFragment).dialog as DatePickerDialog
        assertEquals(1990, dialog.datePicker.year)
        dialog.updateDate(2001, Calendar.FEBRUARY, 3)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val picked = Calendar.getInstance().apply { time = form.selected!!.second!! }
        assertEquals(42, form.selected!!.first)
        assertEquals(listOf(2001, Calendar.FEBRUARY, 3), listOf(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)))
    }
}
