package com.zennetix.sportsdk.login.pattern_login.pattern_view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.Keep

@Keep
internal class PatternListAdapter(
    val context: Context,
    private val itemList: List<PatternPoint>
) : BaseAdapter() {
    override fun getCount() = itemList.size

    override fun getItem(position: Int): Any = itemList[position]

    /**
     * The list position serves as the stable item id.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each item is itself the row view; the item at position is always returned and convertView
     * is not reused.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View = itemList[position]
}
