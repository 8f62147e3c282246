/*
 * A SingleRowSection whose holder wraps a new, empty plain View, with no content and no binding.
 */
package com.bralevo.unified.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NewLineSection(context: Context): SingleRowSection<BaseViewHolder>(context) {
    override fun createViewHolder(parent: ViewGroup) = object : BaseViewHolder(View(context)) {}
}
