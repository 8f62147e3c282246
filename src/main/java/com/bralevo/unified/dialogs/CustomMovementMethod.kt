/*
 * Routes taps on links in a TextView's spannable text to the matching handler. When the finger
 * lifts, the touch point becomes a character offset and the clickable span there is looked up. A
 * span that is not a URLSpan just runs its own click. URL spans are checked in this order: a
 * command manager when the adapter parses the URL, the system for tel, sms, mms and mailto links,
 * the URL listener for http(s) links, the template listener for links without a scheme, and
 * otherwise the span's default click. The Builder gathers these optional handlers.
 */
package com.bralevo.unified.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.view.ToasterTextView

class CustomMovementMethod(
    private val commandManager: HtcmdCommandManager?,
    private val urlClickListener: ((String) -> Unit)?,
    private val htcmdUrlAdapter: HtcmdUrlAdapter?,
    private val urlTemplateClickListener: ((String) -> Unit)?
) : LinkMovementMethod() {

    class Builder {

        private var commandManager: HtcmdCommandManager? = null
        var urlClickListener: ((String) -> Unit)? = null
        private var htcmdUrlAdapter: HtcmdUrlAdapter? = null
        private var urlTemplateClickListener: ((String) -> Unit)? = null

        fun build() =
            CustomMovementMethod(commandManager, urlClickListener, htcmdUrlAdapter, urlTemplateClickListener)

        /**
         * The manager and adapter are set together because a command is handled only when both are
         * present.
         */
        fun withHtcmdListener(commandManager: HtcmdCommandManager, htcmdUrlAdapter: HtcmdUrlAdapter): Builder {
            this.htcmdUrlAdapter = htcmdUrlAdapter
            this.commandManager = commandManager
            return this
        }

        fun withUrlClickListener(urlClickListener: ((String) -> Unit)) =
            apply { this.urlClickListener = urlClickListener }

        fun withUrlTemplateClickListener(urlTemplateClickListener: ((String) -> Unit)) =
            apply { this.urlTemplateClickListener = urlTemplateClickListener }

    }

    @Suppress("MagicNumber")
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.action

        // Only ACTION_UP is handled; every other action returns false without calling the
        // superclass.
        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll. For example, a tap at x=50 with 10 left padding and 20 scrolled maps to
            // x=60.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout


            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            var link = buffer.getSpans(off, off, ClickableSpan::class.java)
            var linkSpan: ClickableSpan? = null
            if (link.isNotEmpty()) {
                linkSpan = link.first()
                val start = buffer.getSpanStart(linkSpan)
                val end = buffer.getSpanEnd(linkSpan)
                // A zero-length span is kept as it is. Otherwise the offset must lie in [start,
                // end), so a span that only ends at the offset, which getSpans also returns, is
                // dropped.
                if (start != end) {
                    if (start > off || off >= end) {
                        linkSpan = null
                    }
                }
            }
            if (linkSpan != null) {
                // Only a URLSpan carries a URL to route; any other ClickableSpan handles its own
                // click.
                if (linkSpan !is URLSpan) {
                    linkSpan.onClick(widget)
                    // Sets skipClick on a ToasterTextView to mark the tap as handled by a link.
                    if (widget is ToasterTextView) widget.skipClick = true
                    return true
                }
                val url = (linkSpan as URLSpan).url
                val parsedHtcmd = htcmdUrlAdapter?.adapt(url)
                val containsScheme = url.contains("http://") || url.contains("https://")
                val isTelOrMail = "(tel:|sms:|smsto:|mms:|mmsto:|mailto:).*"
                    .toRegex()
                    .matches(url)

                when {
                    parsedHtcmd !== null && commandManager !== null -> {
                        commandManager.handleCommand(parsedHtcmd)
                    }
                    isTelOrMail -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            widget.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app on the device handles this link.
                        }
                    }
                    urlClickListener !== null && containsScheme -> {
                        urlClickListener.invoke(url)
                    }
                    urlTemplateClickListener !== null && !containsScheme -> {
                        urlTemplateClickListener.invoke(url)
                    }
                    else -> {
                        (linkSpan as URLSpan).onClick(widget)
                    }
                }
                if (widget is ToasterTextView) widget.skipClick = true
                return true
            } else {
                // A tap outside any link clears the text selection.
                Selection.removeSelection(buffer)
            }
        }
        return false
    }
}
