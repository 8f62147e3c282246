package com.bralevo.unified.main.categories.type5

import android.app.Application
import android.widget.FrameLayout
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.OnCategoryClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A style whose category_background_images list is empty shows the categories without images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesAdapterTest {

    @Test
    fun emptyBackgroundImageListBindsTheCategory() {
        val style = Style().apply { categoryBackgroundImages = emptyList() }
        val adapter = CategoriesAdapter(listOf(Category("slots", "Slots")), OnCategoryClickListener { }, style)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)

        assertEquals("Slots", holder.title.text.toString())
    }
}
