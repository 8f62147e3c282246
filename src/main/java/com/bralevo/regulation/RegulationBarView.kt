package com.bralevo.regulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.flexbox.FlexboxLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.utils.StyleApplyHelper
import com.bralevo.unified.utils.extentions.applyBasicStyle

abstract class RegulationBarView : FrameLayout {

    /**
     * Inflater to generate new views dynamically
     */
    private val inflater: LayoutInflater

    /**
     * Map of [View]s that are currently generated for regulation bar
     */
    val views = mutableMapOf<String, View>()

    /**
     * A middle layer instance provides access to the API
     */
    private val middleLayer: MiddleLayer

    /**
     * Set of content currently in the Regulation Bar, merged from
     * the parent style content and the bar style content.
     */
    private var content: Set<Map.Entry<String, Style>>? = null

    /**
     * Style instance that holds the full configuration for the Regulation Bar
     */
    var style: Style? = null

    abstract fun getLayoutId(): Int

    constructor(context: Context) : super(context) {
        inflater = LayoutInflater.from(context)
        inflater.inflate(getLayoutId(), this, true)
        middleLayer = (context.applicationContext as LobbyApplication).middleLayer
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        inflater.inflate(getLayoutId(), this, true)
        middleLayer = (context.applicationContext as LobbyApplication).middleLayer
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = LayoutInflater.from(context)
        inflater.inflate(getLayoutId(), this, true)
        middleLayer = (context.applicationContext as LobbyApplication).middleLayer
    }

    /**
     * Returns the views of the given segment [type]; hidden or filtered-out
     * segments of that type are set to GONE and left out
     */
    fun findViewsByType(type: String): List<View> {
        // Each generated view is matched to its content entry by key; first() throws if a key in
        // views has no entry in the content set.
        return views.filter { (key, view) ->
            val style = getRegulationBarContent().filter { e -> e.key == key }.map { e -> e.value }.first()
            if (style.type == type) {
                // A segment of the asked type is returned only when it is not hidden and the
                // content filter keeps its style; otherwise it is made GONE here as a side effect.
                if (!style.isHidden && middleLayer.contentFilter.filterItem(style) != null) {
                    return@filter true
                }
                view.visibility = View.GONE
            }
            false
        }.values.toList()
    }

    fun getRegulationBarContent(): Set<Map.Entry<String, Style>> {
        // Content is computed once and cached, so a style assigned later does not change it; it
        // also stays null when the style has no parent style.
        if (content == null) {
            style?.let { style ->
                content = style.parentStyle?.orderedContent?.mergeWith(style.orderedContent)?.entries?.toMutableSet()
            }
        }
        // With no style or no parent style the bar has no segments and an empty set is returned.
        return content ?: emptySet()
    }

    /**
     * Generates and inflates a new child view for Regulation Bar that corresponds
     * to the given type of segment [segmentType]
     */
    fun generateView(segmentType: String): View? {

        // Unknown segment types get no view; the caller skips them.
        val viewId = when (segmentType) {
            "segment_game_session_timer" -> R.layout.view_time_status_bar_game_session_timer
            "segment_session_timer" -> R.layout.view_time_status_bar_timer
            "segment_clock" -> R.layout.view_time_status_bar_time
            "segment_game_search" -> R.layout.view_time_status_bar_search
            "segment_game_history" -> R.layout.view_time_status_bar_history
            "segment_date" -> R.layout.view_time_status_bar_date
            "user_name_label" -> R.layout.view_time_status_bar_name_game_menu
            "segment_game_net_position" -> R.layout.view_time_status_bar_net_position
            "segment_regulation" -> R.layout.view_time_status_bar_regulations
            else -> {
                return null
            }
        }
        // Inflated with this as parent for layout params but not attached; applyStyle adds it to
        // the container.
        return inflater.inflate(viewId, this, false)
    }

    /**
     * Applies [style] configuration onto the child [view]
     * considering its type and data bind requirements
     */
    fun applyConfig(key: String, style: Style?, view: View) {
        when (style?.type) {
            "segment_game_session_timer" -> StyleApplyHelper.applyGameSessionTimer(style, view)
            "segment_session_timer" -> StyleApplyHelper.applyTimerConfig(style, view)
            "segment_clock" -> StyleApplyHelper.applyTimeConfig(style, view)
            "segment_game_search" -> StyleApplyHelper.applyGameSearch(style, view)
            "segment_game_history" -> StyleApplyHelper.applyGameHistory(style, view)
            "segment_date" -> StyleApplyHelper.applyDateConfig(style, view)
            "user_name_label" -> StyleApplyHelper.applyNameUserLabelConfig(style, view)
            "segment_game_net_position" -> StyleApplyHelper.applyNetPosition(style, view)
            "segment_regulation" -> StyleApplyHelper.applyRegulationsConfig(style, view)
        }
    }

    /**
     * Applies Style configuration onto the Regulation Bar
     */
    open fun applyStyle(style: Style?) {

        // A missing header style hides the whole bar instead of drawing it unstyled.
        if (style == null) {
            isVisible = false
            return
        }

        //set basic style
        this.applyBasicStyle(style)

        //find Regulation Bar container and add children
        val container: ViewGroup = findViewById<FlexboxLayout>(R.id.regulation_bar_container)

        //remove all of the children
        views.clear()
        // Views and container children are cleared together so the key map never points at
        // detached views.
        container.removeAllViews()

        //apply basic style to the container, if any
        container.applyBasicStyle(style)
        // The bar style is applied after the header style, so its basic attributes win where both
        // set them.
        container.applyBasicStyle(this.style)

        //generate children
        val content = getRegulationBarContent()
        content.forEach {
            it.value.type?.let { type ->
                val view = generateView(type)
                view?.let { child ->
                    child.visibility = View.GONE
                    views[it.key] = child
                    container.addView(child)
                    applyConfig(it.key, it.value, child)
                }
            }
        }
    }

    open fun showRegulation(isLogoEnabled: Boolean, isLabelEnabled: Boolean) {
        findViewsByType("segment_regulation").forEach { view ->
            view.findViewById<View?>(R.id.regulation_icon)?.isVisible = isLogoEnabled
            view.findViewById<View?>(R.id.regulations_label)?.isVisible = isLabelEnabled
            view.findViewById<View?>(R.id.regulation_container)?.isVisible = isLabelEnabled || isLogoEnabled
            // The separator shows only when both the label and the icon are visible.
            view.findViewById<View?>(R.id.separator)?.isVisible = view.findViewById<View>(R.id.regulations_label).isVisible
                && view.findViewById<View?>(R.id.regulation_icon)?.isVisible == true
        }
    }

}
