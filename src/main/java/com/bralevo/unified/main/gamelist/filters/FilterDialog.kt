/*
 * Shows the game filters as a dialog and hands every toggle, apply and reset to a presenter built
 * from the application's middle layer. The presenter pushes state back through the setFilterState
 * overloads. The first time a section name arrives they build its view, and after that they update
 * its tiles or checkboxes in place. A section is either a checkbox list or a paged tile grid, as
 * the presenter's section type decides. The apply button text holds a count placeholder that
 * showGamesCount and hideGamesCount fill or clear. On tablets the window is placed next to a
 * caller-supplied anchor view; elsewhere it is sized to the screen.
 */
package com.bralevo.unified.main.gamelist.filters

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.bralevo.middle.analytics.statistics.Statistics
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.AdjustableScrollView
import com.bralevo.unified.view.bannerview.IndicatorView

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements the filter dialog contract's view side and forwards each lifecycle callback it
 * overrides to the presenter.
 */
class FilterDialog : DialogFragment(), FilterDialogContract.View {

    /**
     * Set by getInstance and restored from the saved bundle in onCreate, so it must be final
     * before the lazy presenter is first read in onViewCreated.
     */
    private var initiativeScreenName: String = ""
    /**
     * Created on first access and needs an attached activity whose application is a
     * LobbyApplication, otherwise the cast throws.
     */
    val presenter: FilterDialogContract.Presenter by lazy {
        FilterDialogPresenter(
            (activity?.application as LobbyApplication).middleLayer,
            this,
            lifecycleScope,
            initiativeScreenName
        )
    }

    val styleKey = "alert_game_filters:game_filters_dialog"

    /**
     * The !! throws if commonStyles has no entry for styleKey, so every getStyle call depends on
     * that entry existing.
     */
    val style: Style by lazy {
        (activity?.application as LobbyApplication).middleLayer.repository.commonStyles[styleKey]!!
    }

    private val statistics: Statistics by lazy {
        (activity?.application as LobbyApplication).middleLayer.statistics
    }


    /**
     * Runs on apply, after the presenter has handled it and before the dialog is dismissed.
     */
    var doOnApply: () -> Unit = {}
    /**
     * Read only in the tablet branch of adjustDialog; a null result leaves the anchor position and
     * width at zero.
     */
    var anchor: () -> View? = { null }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the presenter commits the filters first, then the caller reacts, then
        // dismissal notifies the presenter through the overridden dismissAllowingStateLoss.
        view.findViewById<View>(R.id.button_apply)?.setOnClickListener {
            presenter.onApply()
            doOnApply.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.button_reset).setOnClickListener { presenter.reset() }
        // Caps the scroll area at 50% of the height in landscape and 70% otherwise.
        view.findViewById<AdjustableScrollView>(R.id.scroll)
            .maxHeightPercent = (
                when {
                    AndroidUtils.isLandscape(requireContext()) -> 0.5f
                    else -> 0.7f
                }
            )

        view.findViewById<View>(R.id.background).applyBasicStyle(getStyle("view:alert_content"))
        view.findViewById<View>(R.id.label)?.applyButtonStyle(getStyle("label:alert_title"))
        view.findViewById<View>(R.id.button_apply)?.applyButtonStyle(getStyle("button:alert_positive_button"))
        view.findViewById<View>(R.id.button_reset)?.applyButtonStyle(getStyle("button:alert_reset_button"))

        // Kept so the count methods can rebuild the label; if the style has no text they do
        // nothing.
        buttonTextPattern = getStyle("button:alert_positive_button")?.text

        presenter.onViewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the system recreates the fragment, getInstance has not run, so the name comes from
        // the bundle; otherwise the current value is kept.
        initiativeScreenName = savedInstanceState?.getString(SCREEN_NAME_KEY) ?: initiativeScreenName
    }

    private fun getStyle(key: String) = style.getStyleByKey(key)

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Reports the screen as opened on every resume, not only the first.
        statistics.onScreenOpened("filters")
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.onConfigurationChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SCREEN_NAME_KEY, initiativeScreenName)
    }

    override fun onStart() {
        super.onStart()
        adjustDialog()
    }

    /**
     * Changes clickability only, unlike disableExit, which changes the enabled state.
     */
    override fun allowExit(canExit: Boolean) {
        view?.findViewById<View>(R.id.button_apply)?.isClickable = canExit
    }

    override fun disableExit(disable: Boolean) {
        view?.findViewById<View>(R.id.button_apply)?.isEnabled = !disable
    }

    override fun disableReset(disable: Boolean) {
        view?.findViewById<View>(R.id.button_reset)?.isEnabled = !disable
    }

    override fun setFilterState(stateMap: Map<String, Map<ContentRule, Boolean>>) {
        for ((section, state) in stateMap) {
            setFilterState(section, state)
        }
    }

    /**
     * A section view is found by its tag, which is the section name. Its child at index 1 is
     * either the tile pager or the checkbox list. An unknown name gets a new section appended to
     * the container.
     */
    override fun setFilterState(section: String, stateMap: Map<ContentRule, Boolean>) {
        view?.findViewById<ViewGroup>(R.id.container)?.apply {
            var sectionExists = false
            for (index in 0 until childCount) {
                if (getChildAt(index).tag == section) {
                    sectionExists = true
                    val container = (getChildAt(index) as ViewGroup)
                    if (container.getChildAt(1) is ViewPager) {
                        updateSection(container.getChildAt(1) as ViewPager, stateMap)
                    } else {
                        updateSection(container.getChildAt(1) as LinearLayout, section, stateMap)
                    }
                }
            }
            if (!sectionExists) {
                addView(createSection(section, stateMap))
            }
        }
    }

    /**
     * Unlike the map overload, this does nothing when no section has the given name.
     */
    override fun setFilterState(sectionName: String, key: ContentRule, value: Boolean) {
        view?.findViewById<ViewGroup>(R.id.container)?.let {
            for (index in 0 until it.childCount) {
                if (it.getChildAt(index).tag == sectionName) {
                    val container = (it.getChildAt(index) as ViewGroup)
                    if (container.getChildAt(1) is ViewPager) {
                        updateSection(container.getChildAt(1) as ViewPager, key, value)
                    } else {
                        updateSection(container.getChildAt(1) as LinearLayout, sectionName, key, value)
                    }
                }
            }
        }
    }

    /**
     * Called from onStart, once the dialog window exists; the dialog!! throws if there is no
     * dialog.
     */
    fun adjustDialog() {

        dialog!!.window?.let { window ->
            if (AndroidUtils.isTablet(requireContext())) {
                window.setGravity(Gravity.START or Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Falls back to 0 when the fragment has no context.
                val width = context?.resources?.getDimension(R.dimen.sorting_dialog_width_tablet)?.toInt() ?: 0
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val anchorLocation = intArrayOf(0, 0)
                anchor()?.getLocationInWindow(anchorLocation)
                val anchorWidth = anchor()?.width ?: 0
                val anchorLocationParentWindow = intArrayOf(0, 0)
                anchor()?.getLocationInWindow(anchorLocationParentWindow)

                val displayMetrics = DisplayMetrics()

                (anchor()?.context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

                // Stays 0 when the anchor is null or its context is not an Activity, because the
                // metrics are then never filled.
                val height: Int = displayMetrics.heightPixels

                // Distance from the anchor's top to the bottom of the screen
                val hiddenPart = height - anchorLocationParentWindow[1]

                // With START|BOTTOM gravity, x is measured from the left edge and y from the
                // bottom edge.
                val params = window.attributes
                // Centres the dialog over the anchor: with a width of 400, an anchor 100 wide at
                // x=300 gives 300 - (400 - 100) / 2 = 150.
                params.x = anchorLocation[0] - (width - anchorWidth) / 2
                // With a screen height of 2000 and the anchor top at 1800, hiddenPart is 200, so
                // the dialog's bottom sits 16dp above the anchor's top.
                params.y = AndroidUtils.dpToPixels(requireContext(), 16) + hiddenPart

                window.attributes = params
            } else {
                val windowSize = Point()
                window.windowManager.defaultDisplay.getSize(windowSize)
                window.setGravity(Gravity.CENTER_HORIZONTAL or if (AndroidUtils.isTablet(requireActivity())) Gravity.CENTER_VERTICAL else Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // In portrait the width is full screen; in landscape it equals the screen height,
                // so a 2000x1080 screen gives a 1080-wide dialog.
                window.setLayout(
                    if (windowSize.x < windowSize.y) WindowManager.LayoutParams.MATCH_PARENT else windowSize.y,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
        view?.invalidate()
    }

    private fun createSection(section: String, stateMap: Map<ContentRule, Boolean>): View {
        // Only the type "list" builds a checkbox list; any other value builds a tile section.
        return when (presenter.getSectionType(section)) {
            "list" -> createListSection(section, stateMap)
            else -> createTileSection(section, stateMap)
        }
    }

    private fun createTileSection(section: String, stateMap: Map<ContentRule, Boolean>): View {
        val sectionView = LayoutInflater.from(activity).inflate(
            R.layout.view_filter_section_tile,
            view?.findViewById<LinearLayout>(R.id.container),
            false
        )
        sectionView.tag = section

        sectionView.findViewById<TextView>(R.id.title)?.apply {
            applyStyle(getStyle(KEY_STYLE_SECTION_TITLE))
            applyBasicStyle(getStyle(KEY_STYLE_SECTION_TITLE))
            text = I18N[section]
        }

        val pagerView = sectionView.findViewById<WrapViewPager>(R.id.pager)
        // The adapter works on a mutable copy of the state. On a tap the presenter returns the new
        // checked value, which is written into the adapter and returned to it.
        pagerView.adapter = TileAdapter(
            stateMap.toMutableMap(),
            requireActivity(),
            style,
            { content ->
                val isChecked = presenter.onFilterStateChanged(section, content)
                (pagerView.adapter as TileAdapter).updateContent(content, isChecked)
                isChecked
            })

        pagerView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (sectionView.findViewById<IndicatorView>(R.id.dots)).setSelected(position)
            }
        })

        getStyle("button:page_indicator_button")?.let {
            (sectionView.findViewById<IndicatorView>(R.id.dots)).setStyle(it)
        }

        // Page count is the entry count divided by tiles per page, rounded up: with 6 per page, 10
        // entries give 1.67, so 2 pages. An empty map gives 0.
        val bannersCount =
            BigDecimal.valueOf(stateMap.size.toDouble().div((pagerView.adapter as TileAdapter).TILES_PER_PAGE_COUNT))
                .setScale(0, RoundingMode.UP).toInt()

        // The dots show only for two or more pages; otherwise they are hidden.
        if (bannersCount > 1) {
            sectionView.findViewById<IndicatorView>(R.id.dots).setBannersCount(bannersCount)
            sectionView.findViewById<IndicatorView>(R.id.dots).setSelected(0)
        } else {
            sectionView.findViewById<IndicatorView>(R.id.dots).visibility = View.GONE
        }

        return sectionView
    }

    private fun updateSection(pagerView: ViewPager, key: ContentRule, value: Boolean) {
        (pagerView.adapter as? TileAdapter)?.apply {
            updateContent(key, value)
        }
    }

    private fun updateSection(pagerView: ViewPager, stateMap: Map<ContentRule, Boolean>) {
        for ((key, value) in stateMap) {
            updateSection(pagerView, key, value)
        }
    }

    private fun createListSection(section: String, stateMap: Map<ContentRule, Boolean>): View {
        val sectionView = LayoutInflater.from(activity).inflate(
            R.layout.view_filter_section_list,
            view?.findViewById<ViewGroup>(R.id.container),
            false
        )
        sectionView.tag = section
        sectionView.findViewById<TextView>(R.id.title).text = I18N[section]

        sectionView.findViewById<TextView>(R.id.title)
            ?.applyStyle(getStyle(KEY_STYLE_SECTION_TITLE), 1f)
        sectionView.findViewById<View>(R.id.title).applyBasicStyle(getStyle(KEY_STYLE_SECTION_TITLE))

        for (entry in stateMap.entries) {
            val item = LayoutInflater.from(activity)
                .inflate(R.layout.view_filter_list_item, sectionView.findViewById<ViewGroup>(R.id.filters_list), false)
            // Each row is tagged with its ContentRule so updateSection can find it with
            // findViewWithTag.
            item.tag = entry.key
            sectionView.findViewById<LinearLayout>(R.id.filters_list).addView(item)

            val checkBox = item.findViewById<AppCompatCheckBox>(R.id.selection)

            item.findViewById<TextView>(R.id.name).text = I18N[entry.key.text]
            checkBox.isChecked = entry.value

            item.findViewById<TextView>(R.id.name)
                ?.applyStyle(getStyle("label:list_checkbox_label"), 1f)
            checkBox.applyStyle(getStyle("button:list_checkbox_button"))
            item.findViewById<View>(R.id.divider)
                .applyBasicStyle(getStyle("separator:separator_view"))
            checkBox.scaleX = 0.9f
            checkBox.scaleY = 0.9f
            checkBox.setButtonDrawable(R.drawable.background_transparent)

            // Tapping anywhere on the row goes through performClick, so the checkbox toggles and
            // its listener fires as for a direct tap.
            item.setOnClickListener {
                checkBox.performClick()
            }

            // Hides the divider under the last row, using the map's iteration order.
            if (entry.key == stateMap.keys.last()) {
                item.findViewById<View>(R.id.divider).visibility = View.GONE
            }

            // Ignores the new checked value and passes only the rule; the presenter works out the
            // state and pushes it back.
            checkBox.setOnCheckedChangeListener { _, _ ->
                presenter.onFilterStateChanged(section, entry.key)
            }
        }

        return sectionView
    }

    private fun updateSection(layout: LinearLayout, section: String, key: ContentRule, value: Boolean) {
        layout.findViewWithTag<ViewGroup>(key).findViewById<AppCompatCheckBox>(R.id.selection).apply {
            // Removing the listener first keeps this programmatic update from being reported to
            // the presenter as a user toggle; it is put back afterwards.
            setOnCheckedChangeListener(null)
            isChecked = value
            setOnCheckedChangeListener { _, _ ->
                presenter.onFilterStateChanged(section, key)
            }
        }
    }

    private fun updateSection(layout: LinearLayout, section: String, stateMap: Map<ContentRule, Boolean>) {
        for ((key, value) in stateMap) {
            updateSection(layout, section, key, value)
        }
    }

    /**
     * Holds the apply button's localization key, set in onViewCreated.
     */
    var buttonTextPattern: String? = null

    override fun showGamesCount(count: Int) {
        // The placeholder is matched ignoring case: a resolved text "Show [estimated_count]"
        // becomes "Show (42)" for a count of 42.
        buttonTextPattern?.let { pattern ->
            view?.findViewById<AppCompatButton>(R.id.button_apply)?.text =
                I18N[pattern].replace(
                    TEXT_PLACEHOLDER_ESTIMATED_COUNT,
                    "($count)",
                    true
                )
        }
    }

    override fun hideGamesCount() {
        // Removes the placeholder without replacing it, so "Show [estimated_count]" becomes "Show
        // ".
        buttonTextPattern?.let { pattern ->
            view?.findViewById<AppCompatButton>(R.id.button_apply)?.text =
                I18N[pattern].replace(
                    TEXT_PLACEHOLDER_ESTIMATED_COUNT,
                    "",
                    true
                )
        }
    }

    companion object {
        const val SCREEN_NAME_KEY = "screen_name_key"
        /**
         * Only initiativeScreenName is saved to the bundle; doOnApply and anchor are plain fields
         * and return to their defaults when the system recreates the fragment.
         */
        fun getInstance(anchor: () -> View? = { null }, doOnApply: () -> Unit, initiativeScreenName: String) =
            FilterDialog().apply {
                this.doOnApply = doOnApply
                this.anchor = anchor
                this.initiativeScreenName = initiativeScreenName
            }

        const val TEXT_PLACEHOLDER_ESTIMATED_COUNT = "[estimated_count]"
        const val KEY_STYLE_SECTION_TITLE = "label:section_title"
    }

    /**
     * Tells the presenter whether the dismissal comes from a configuration change; it passes false
     * when the fragment is detached from its activity.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        presenter.onDismiss(activity?.isChangingConfigurations ?: false)
    }
}
