package com.bralevo.unified.main.categories.badges.horizontal

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.main.OnCategoryClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on a category badge of the horizontal categories section reaches the section's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesSectionBadgesHorizontalTest {

    @Test
    fun tappedBadgeReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slots = Category("slots", "Slots")
        val tapped = mutableListOf<Category>()
        val style = Style().apply { buttonColors = OrderedJSONObject() }
        val row = CategoriesSectionBadgesHorizontal(activity, listOf(slots), style, OnCategoryClickListener { tapped += it })
            .createViewHolder(FrameLayout(activity))
        row.bind(listOf(slots))
        val adapter = row.nestedRecyclerView.adapter as CategoriesAdapter
        val badge = adapter.onCreateViewHolder(row.nestedRecyclerView, 0)
        adapter.onBindViewHolder(badge, 0)

        badge.itemView.performClick()

        assertEquals(listOf(slots), tapped)
    }
}
