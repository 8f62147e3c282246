/*
 * Shows a date picker dialog whose start date and target field id come from the arguments set by
 * newInstance, then passes the picked date to the parent fragment. The field id lets one parent
 * tell apart several date fields that share this dialog.
 */
package com.bralevo.unified.login.forgotpassword

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Date

@StabilityInferred(parameters = 0)
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    @IdRes
    private var fieldId: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // With no date argument, the dialog opens on today's date from Calendar.getInstance().
        if (requireArguments().getSerializable(DATE_KEY) != null) {
            calendar.time = requireArguments().getSerializable(DATE_KEY) as Date
        }
        fieldId = requireArguments().getInt(FIELD_ID)
        return DatePickerDialog(
                requireActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val parent = this.parentFragment
        // Only a parent fragment that implements the listener is notified; otherwise the picked
        // date is dropped.
        if (parent is OnDateSelectedListener) {
            // Starts from the current moment, so the time of day stays as now and only year,
            // zero-based month and day are replaced.
            val selectedDate = Calendar.getInstance()
            selectedDate.set(Calendar.YEAR, year)
            selectedDate.set(Calendar.MONTH, month)
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            parent.onDateSelected(fieldId, selectedDate.time)
        }
    }

    companion object {

        const val FIELD_ID = "fieldId"
        const val DATE_KEY = "date"

        fun newInstance(@IdRes fieldId: Int, date: Date?): DatePickerFragment {
            return DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DATE_KEY, date)
                    putInt(FIELD_ID, fieldId)
                }
            }
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(@IdRes fieldId: Int, date: Date?)
    }

}
