package com.bralevo.unified.footer

import android.app.Application
import android.content.Context
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.footer.pager.FooterPagerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The footer pager splits a group with more icons than a page holds: each icon once, no page over the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FooterPagerModelTest {

    private fun icon(n: Int) = Style().apply { buttonImage = "icon$n.png" }

    // a parsed group keeps its elements in keyValueMap as well, so it is not empty
    private fun group(title: String, icons: List<Int>) = Style().apply {
        text = title
        val elements = icons.map(::icon)
        elements.forEachIndexed { i, element -> keyValueMap["footer_element:$i"] = element }
        footer_contentContent = OrderedJSONObject(elements)
    }

    @Test
    fun oversizedGroupIsSplitAcrossPages() {
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals(3, context.resources.getInteger(R.integer.footer_page_item_count))
        val model = FooterPagerModel.create(context, listOf(group("a", listOf(1)), group("b", (2..8).toList())))
        val pages = model.pageList.map { page -> page.groupList.flatMap { group -> group.iconList.map { it.imageUrl } } }
        assertEquals(
            listOf(listOf("icon1.png", "icon2.png", "icon3.png"), listOf("icon4.png", "icon5.png", "icon6.png"), listOf("icon7.png", "icon8.png")),
            pages
        )
    }
}
