package com.bralevo.unified.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.R

/** The native validation tool's results, one row per result as it arrives. */
class TestResultAdapter : RecyclerView.Adapter<TestResultAdapter.ViewHolder>() {

    val dataSet: MutableList<String> = mutableListOf()

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun addItem(result: String) {
        dataSet.add(result)
        notifyItemInserted(dataSet.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.test_result_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = dataSet[position]
    }

    override fun getItemCount(): Int = dataSet.size
}
