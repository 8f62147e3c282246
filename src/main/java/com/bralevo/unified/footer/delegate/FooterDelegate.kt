/*
 * Provides the shared base for footer delegates, which build their views inside a container and,
 * judging by the layout params used, expect a FlexboxLayout parent. Subclasses implement
 * initializeView, isVisible and isContentAdded, and use the factory helpers here so that text,
 * image, separator, line-break and clock views get the same sizing and margins. The companion
 * create chooses the concrete delegate from a Style, or from the lobby's common footer style when
 * none is passed. setFooterText fills a year placeholder either at once from the device clock or
 * later from the SNTP wrapper through uiScope.
 */
package com.bralevo.unified.footer.delegate

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.SntpClientWrapper
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.view.SessionTimeTextView
import com.bralevo.unified.view.TimeTextView

import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class FooterDelegate(
    val container: ViewGroup,
    val uiScope: CoroutineScope
) {
    /**
     * Both are read from the container on each access, so they always follow the container given
     * at construction.
     */
    val context: Context get() = container.context
    val resources: Resources get() = container.resources
    /**
     * One wrapper per delegate, used only by setFooterText for the network year lookup.
     */
    private val sntpClientWrapper = SntpClientWrapper()

    abstract fun initializeView()
    open fun recycleView() {}
    abstract val isVisible: Boolean
    abstract var isContentAdded: Boolean

    fun moveToNewLineIfRequired(style: Style, container: ViewGroup) {
        val newLine = style.isNewLine == true
        if (newLine) {
            // A full-width child one pixel tall makes FlexboxLayout start a new row for the items
            // added after it. When isNewLine is null or false, nothing is added. The view goes
            // into the container parameter, not the property.
            val lineBreak = View(context).also { view ->
                view.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, 1)
            }
            container.addView(lineBreak)
        }
    }

    fun createImageViewLayoutParamsLogo(marginPx: Int): FlexboxLayout.LayoutParams {
        return FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT).also { lp ->
            lp.setMargins(0, 0, marginPx, 0)
        }
    }

    fun createImageViewLayoutParams(marginPx: Int): FlexboxLayout.LayoutParams {
        // getDimension returns a float, which is truncated here. A zero value falls back to
        // WRAP_CONTENT. Otherwise it sets a fixed height, for example 24dp at density 2 gives
        // 48px.
        val imageHeight: Int = resources.getDimension(com.bralevo.unified.R.dimen.footer_icons_height).toInt()
        // Only a right margin is set, so it spaces items horizontally.
        return FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, if(imageHeight == 0) FlexboxLayout.LayoutParams.WRAP_CONTENT else imageHeight).also { lp ->
            lp.setMargins(0, 0, marginPx, 0)
        }
    }

    fun createFooterImageView(marginPx: Int): ImageView {
        return ImageView(context).also { textView ->
            textView.adjustViewBounds = true
            textView.layoutParams = createImageViewLayoutParams(marginPx)
        }
    }

    fun createFooterImageViewLogo(marginPx: Int): ImageView {
        return ImageView(context).also { textView ->
            textView.layoutParams = createImageViewLayoutParamsLogo(marginPx)
        }
    }

    fun createFooterTextView(marginPx: Int): TextView {
        return TextView(context).also { textView ->
            textView.includeFontPadding = false

            val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, // width
                FlexboxLayout.LayoutParams.WRAP_CONTENT) // height
            // The minimum height is three margins. For example, marginPx 8 gives a minHeight of 24
            // with 8px above and 8px below, and a margin of 0 removes the minimum.
            textView.minHeight = marginPx * 3
            layoutParams.setMargins(0, marginPx, 0, marginPx)
            textView.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
        }
    }

    fun createFooterSessionTimeView(): SessionTimeTextView {
        return SessionTimeTextView(context).also {
            it.apply {
                gravity = Gravity.CENTER
                setPadding(context.resources.getDimension(R.dimen.phone_4dp_w).toInt(), 0, context.resources.getDimension(R.dimen.phone_4dp_w).toInt(), 0)
            }
        }
    }

    fun createFooterSessionTimeContainer(marginPx: Int): LinearLayout {
        return LinearLayout(context).also {
            it.apply {
                orientation = LinearLayout.HORIZONTAL
                setHorizontalGravity(Gravity.CENTER_HORIZONTAL)

                val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.MATCH_PARENT, // width
                    FlexboxLayout.LayoutParams.WRAP_CONTENT) // height
                layoutParams.setMargins(0, marginPx, 0, marginPx)
                it.layoutParams = layoutParams
                // The container starts GONE, and making it visible is left to the caller.
                visibility = View.GONE
            }
        }
    }

    fun createFooterServerTimeView(marginPx: Int): TimeTextView {
        return object : TimeTextView(context) {
            /**
             * Every calendar value gets the same one-second delay.
             */
            override fun getDelay(calendar: Calendar): Long {
                return TimeUnit.SECONDS.toMillis(1)
            }
        }.also { textView ->
            textView.includeFontPadding = false

            val layoutParams: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, // width
                FlexboxLayout.LayoutParams.WRAP_CONTENT) // height
            textView.minHeight = marginPx * 3
            layoutParams.setMargins(0, marginPx, 0, marginPx)
            textView.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            textView.setPadding(context.resources.getDimension(R.dimen.phone_4dp_w).toInt(), 0, context.resources.getDimension(R.dimen.phone_4dp_w).toInt(), 0)
        }
    }
    
    fun createSeparatorView(style: Style): View {
        val separator: View = View(context)

        var heightPx: Int = resources.getDimensionPixelSize(com.bralevo.unified.R.dimen.view_line_separator_height)
        // style.height is treated as dp, scaled by density and truncated, so 1.5 at density 2.0
        // gives 3px. When height is null, the resource height stays.
        style.height?.also { height ->
            heightPx = (height * context.resources.displayMetrics.density).toInt()
        }

        val marginPx: Int = resources.getDimensionPixelOffset(com.bralevo.unified.R.dimen.footer_separator_margin)
        val colorTitleLp: FlexboxLayout.LayoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, heightPx).also { lp ->
            lp.setMargins(0, marginPx, 0, marginPx)
        }
        separator.layoutParams = colorTitleLp
        return separator
    }

    fun setFooterText(textView: TextView) {
        val footerText: String = I18N.get("LOBBY_FOOTER_TEXT")
        // The checks run in order. If both placeholders appear, only the system-year one is
        // replaced.
        when {
            footerText.contains(SYSTEM_YEAR_PLACEHOLDER) -> {
                // Pattern.quote makes the square brackets match literally instead of forming a
                // regex character class.
                textView.text = HtmlUtils.fromHtml(footerText.replace(
                    Regex(Pattern.quote(SYSTEM_YEAR_PLACEHOLDER)),
                    Calendar.getInstance().get(Calendar.YEAR).toString()
                ))
            }
            footerText.contains(EXTERNAL_SERVICE_YEAR_PLACEHOLDER) -> {
                val ioContext: CoroutineContext = Dispatchers.IO + Job()

                // The text is written only after the lookup finishes. Until then the TextView
                // keeps its previous text.
                uiScope.launch(EmptyCoroutineContext) {
                    val result = try {
                        withContext(ioContext) {
                            sntpClientWrapper.getYear()
                        }
                    } catch (caughtError: CancellationException) {
                        throw caughtError
                    } catch (caughtError: Throwable) {
                        // A failed year lookup falls back to the device year, so the placeholder
                        // text is never shown raw.
                        Calendar.getInstance().get(Calendar.YEAR)
                    }
                    // The year is inserted as a plain number before the string is parsed as HTML.
                    textView.text = HtmlUtils.fromHtml(footerText.replace(Regex(Pattern.quote(EXTERNAL_SERVICE_YEAR_PLACEHOLDER)), result.toString()))
                }
            }
            else -> textView.text = HtmlUtils.fromHtml(footerText)
        }
    }

    companion object {
        const val EXTERNAL_SERVICE_YEAR_PLACEHOLDER = "[sntp_year]"
        const val SYSTEM_YEAR_PLACEHOLDER = "[system_time_year]"

        /**
         * Returns null when the container is null, when AndroidUtils finds no Activity for it, or
         * when no style is found. The application is cast to LobbyApplication, so any other
         * application class throws here.
         */
        fun create(container: ViewGroup?, style: Style?, uiScope: CoroutineScope): FooterDelegate? {
            val activity: Activity? = container?.let { AndroidUtils.getViewActivity(it) }
            if(container != null && activity != null) {
                val middleLayer: MiddleLayer = (activity.application as LobbyApplication).middleLayer
                // A style passed by the caller wins. Otherwise the common style registered under
                // "footer:footer_" is used.
                val footerStyle: Style? = style ?: (middleLayer.lobbyRepository.commonStyles.getConfigStyle(
                    "footer:footer_"
                ))

                if(footerStyle != null) {
                    // TextUtils.isEmpty treats null as empty, so a null or blank type becomes
                    // "footer_default" and type!! below cannot throw.
                    val type: String? = footerStyle.type.let { if(TextUtils.isEmpty(it)) "footer_default" else it }

                    // "footer_separate_config" selects SeparateConfigFooterDelegate. Any other
                    // value, including the default, builds a DefaultFooterDelegate with that type
                    // passed on.
                    return when(type) {
                        "footer_separate_config" -> SeparateConfigFooterDelegate(container, middleLayer, footerStyle, uiScope)
                        else -> DefaultFooterDelegate(container, middleLayer, type!!, footerStyle, uiScope)
                    }
                }
            }

            return null
        }

    }
}
