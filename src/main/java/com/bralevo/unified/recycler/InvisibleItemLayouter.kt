/*
 * An ItemLayouter with no layout manager. Once enabled, it makes each laid-out item view
 * INVISIBLE, which keeps its space, and records the view in a list.
 */
package com.bralevo.unified.recycler

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

@StabilityInferred(parameters = 0)
class InvisibleItemLayouter : ItemLayouter<RecyclerView.LayoutManager>(null) {
    private var enabled = false
    private val invisibleViewList: MutableList<View> = LinkedList()

    override fun layoutItem(section: Section<*>, itemView: View) {
        if (enabled) {
            itemView.visibility = View.INVISIBLE
            invisibleViewList.add(itemView)
        }
    }
}
