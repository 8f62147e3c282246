package com.bralevo.unified.commons

import android.app.Application
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlUtilsTest {

    @Test
    fun linkWithAnEscapedAmpersandKeepsItsTextWithoutUnderline() {
        val text = HtmlUtils.fromHtml(
            "Read the <a href=\"https://example.com/terms?promo=spring&amp;lang=en\" style=\"text-decoration:none\">terms</a>."
        )

        assertEquals("Read the terms.", text.toString())
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("https://example.com/terms?promo=spring&lang=en", link.url)
        val paint = TextPaint()
        text.getSpans(0, text.length, URLSpan::class.java).forEach { it.updateDrawState(paint) }
        text.getSpans(0, text.length, UnderlineSpan::class.java).forEach { it.updateDrawState(paint) }
        assertFalse(paint.isUnderlineText)
    }
}
