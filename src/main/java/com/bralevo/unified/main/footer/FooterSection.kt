/*
 * Supplies a single-row footer section. Its span size comes from an integer resource, and its view
 * is inflated from the footer layout with a configurable bottom padding. A visibility flag is also
 * evaluated when each holder is created.
 */
package com.bralevo.unified.main.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.unified.R
import com.bralevo.unified.footer.FooterBarLayout
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection

class FooterSection(
    context: Context,
    private val sectionBottomPadding: Int = 0,
    val isAllowedOnScreen: () -> Boolean = { true }
) : SingleRowSection<FooterSection.ViewHolder>(context) {

    // Read once from resources at construction, and returned by spanSize on every call.
    private val footerSpanSize = context.resources.getInteger(R.integer.view_footer_single_row)

    override fun spanSize(): Int = footerSpanSize

    public override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val footerLayout: FooterBarLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.footer_section, parent, false)
                    as FooterBarLayout
        (footerLayout.findViewById<View>(R.id.footer) as FooterBarLayout).visibleOnCurrentScreen =
            isAllowedOnScreen()
        // setPadding replaces all four sides, so any left, top or right padding from the layout
        // becomes 0.
        footerLayout.setPadding(0, 0, 0, sectionBottomPadding)
        return ViewHolder(footerLayout)
    }

    inner class ViewHolder(footerBarLayout: FooterBarLayout) : BaseViewHolder(footerBarLayout)
}
