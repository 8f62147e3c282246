/*
 * Splits a list of footer styles into pages that hold at most a configured number of items, each
 * page holding titled groups of icons. create walks the styles in order and treats each non-empty
 * style as a group whose child styles are the items. It fills pages greedily: a group that fits
 * goes on the current page, a group that would overflow starts a new page, and a group larger than
 * a page is sliced across pages. createGroup turns a slice of child styles into a Group with a
 * localized title and one Icon for each child that has a button image.
 */
package com.bralevo.unified.footer.pager

import android.content.Context
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.Action

class FooterPagerModel private constructor(val pageList: List<Page>) {

    class Page(val groupList: List<Group>) {

        /**
         * Sums the icons over all groups and is recomputed on every read.
         */
        val iconCount: Int
            get() {
                var count = 0
                groupList.forEach { count += it.iconList.size }
                return count
            }

    }

    class Group(val title: String, val iconList: List<Icon>)

    class Icon(val imageUrl: String, val action: Action)

    companion object {

        fun create(context: Context, itemList: List<Style>): FooterPagerModel {
            val pageItemCount = context.resources.getInteger(R.integer.footer_page_item_count)
            val pages = ArrayList<Page>()
            var itemCount = 0
            var groups = ArrayList<Group>()
            run {
                itemList.iterator().forEach while_itemList@{ item: Style? ->
                    val parent = item ?: return@while_itemList
                    if (parent.isEmpty()) return@while_itemList
                    val groupList = parent.orderedContent.orderedContent as List<Style>
                    // Paging counts child styles, but createGroup later drops children without a
                    // button image, so a page can show fewer icons than it counted.
                    val groupSize = groupList.size
                    if (groupSize > pageItemCount) {
                        var i = 0
                        // An oversized group is split into slices, each filling the rest of the
                        // current page, and the remaining tail starts the next page.
                        while (groupSize - i > pageItemCount) {
                            // itemCount stays below pageItemCount between groups, because a full
                            // page is always flushed, so take is at least 1. For example, with 4
                            // items per page, 1 item already placed and a group of 9, slices 0-3
                            // and 3-7 close two pages, and the tail 7-9 leaves itemCount at 2.
                            val take = pageItemCount - itemCount
                            groups.add(createGroup(parent.text, groupList.subList(i, i + take)))
                            i += take
                            pages.add(Page(groups))
                            groups = ArrayList()
                            itemCount = 0
                        }
                        groups.add(createGroup(parent.text, groupList.subList(i, groupSize)))
                        itemCount = groupSize - i
                        // A tail that exactly fills the page closes that page now, so the next
                        // group starts on a fresh one.
                        if (itemCount == pageItemCount) {
                            pages.add(Page(groups))
                            groups = ArrayList()
                            itemCount = 0
                        }
                        return@while_itemList
                    }

                    // the group parts do not fit in one page - start new one
                    if (groupSize + itemCount > pageItemCount) {
                        pages.add(Page(groups))
                        groups = ArrayList()
                        itemCount = 0
                    }
                    itemCount += groupSize
                    groups.add(createGroup(parent.text, parent.orderedContent.orderedContent as List<Style>))
                    if (itemCount == pageItemCount) {
                        pages.add(Page(groups))
                        groups = ArrayList()
                        itemCount = 0
                    }
                }
            }
            // The last, partly filled page is kept; an empty style list gives a model with no
            // pages.
            if (!groups.isEmpty()) pages.add(Page(groups))
            return FooterPagerModel(pages)
        }

        private fun createGroup(title: String?, list: List<Style>): Group {
            val groupList = ArrayList<Icon>(list.size)
            list.forEach {
                val imageUrl = it.buttonImage
                var action: Action? = it.action
                // A missing action becomes a default Action, so every icon has a non-null action
                // to report.
                if (action == null) action = Action()
                if (imageUrl != null) groupList.add(Icon(imageUrl, action))
            }
            return Group(I18N.get(title ?: ""), groupList)
        }
    }

}
