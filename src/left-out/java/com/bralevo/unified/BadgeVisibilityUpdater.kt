/*
 * Shows or hides inbox badges on bottom navigation items from a count: a value above zero makes
 * them visible, while zero or a negative value hides them. It reads the ordered menu entries from
 * the activity's navigation strategy and filters them. It then picks the positions whose style has
 * an inbox badge and styles the bottom navigation item at each of those positions. Any error along
 * the way is caught and dropped.
 */
package com.bralevo.unified

import com.google.android.material.badge.BadgeDrawable
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.parseColor

class BadgeVisibilityUpdater(private val activity: MainActivity, private val logger: Logger) :
    suspend (Int) -> Unit {

    override suspend operator fun invoke(value: Int) {
        try {
            val shouldShowBadge = value > 0
            val menuItems = activity.navigationStrategy.menuStyle
                ?.menuContent
                ?.orderedContent
                ?.let { items -> activity.filterUnnecessaryMenuItems(items) }

            if (!menuItems.isNullOrEmpty()) {
                // Each index is used both in the filtered list and in the bottom navigation menu,
                // so the two must list their items in the same order.
                val badgeItemIds = menuItems.mapIndexedNotNull { index, wrapperStyle ->
                    if (wrapperStyle.inboxBadge != null) {
                        index
                    } else {
                        null
                    }
                }

                if (badgeItemIds.isNotEmpty()) {
                    activity.getBottomNavigationView()?.let { bottomNavigationView ->
                        badgeItemIds.forEach { index ->
                            val badgeStyle = menuItems[index].inboxBadge
                            val badge = bottomNavigationView.getOrCreateBadge(
                                bottomNavigationView.menu.getItem(index).itemId
                            )
                            badge.setVisible(shouldShowBadge)
                            badge.badgeGravity = BadgeDrawable.TOP_END
                            badge.backgroundColor = badgeStyle?.backgroundColor.parseColor()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // errors are swallowed
        }
    }
}
