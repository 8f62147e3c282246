package com.bralevo.unified.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.R

/** The native validation tool's test cases as check boxes; a change re-validates the start button. */
class TestCasesAdapter(
    private val testCases: List<TestCaseUi>,
    private val testStarter: TestStarter,
) : RecyclerView.Adapter<TestCasesAdapter.ViewHolder>() {

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.test_case_item, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val testCase = testCases[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = testCase.testCase.value
        holder.checkBox.isChecked = testCase.checked
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            testCase.checked = isChecked
            testStarter.validateStartButton()
        }
    }

    override fun getItemCount(): Int = testCases.size
}
