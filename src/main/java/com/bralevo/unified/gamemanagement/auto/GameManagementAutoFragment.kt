/*
 * A settings screen to turn automatic game removal on or off and to choose its limit with a seek
 * bar. onCreateView inflates the screen's layout into the base fragment's container, and
 * onViewCreated styles each widget from pageConfig using the companion keys. It then wires the
 * switch and the seek bar so that they report to the presenter. setAutoRemovalState and
 * setAutoRemovalStatus push state back into the widgets and end by refreshing accessibility
 * through updateSwitch. Seek bar progress is stored offset from the config's minValue: progress =
 * value - minValue, and value = minValue + progress.
 */
package com.bralevo.unified.gamemanagement.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.gamemanagement.BaseGameManagementFragmentWithSubHeader
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyAccessibility
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applySwitchStyle
import java.util.TreeMap

@StabilityInferred(parameters = 0)
class GameManagementAutoFragment :
    BaseGameManagementFragmentWithSubHeader<GameManagementAutoContract.Presenter, GameManagementAutoContract.Navigator>(),
    GameManagementAutoContract.View {

    companion object {
        /**
         * Always adds a back button and hides search; popBackStack is set only when backToLobby is
         * true, otherwise the builder's default is kept.
         */
        fun newInstance(backToLobby: Boolean = false): GameManagementAutoFragment =
            Builder().apply {
                withBack()
                noSearch = true
                if (backToLobby) popBackStack = true
            }.build()


        /**
         * Style keys looked up in pageConfig, one per widget styled in onViewCreated.
         */
        const val LABEL_TITLE_ID = "label:item_top_label"
        const val LABEL_SWITCH_ID = "label:item_switch_label"
        const val LABEL_SEEK_ID = "label:item_seek_label"
        const val LABEL_DESCRIPTION_ID = "label:item_bottom_label"
        const val SEPARATOR = "separator:separator_"
        const val ICON_ID = "imageview:icon_switch"
        const val SWITCH_ID = "switch:use_auto_removing"
        const val SEEK_BAR_ID = "seekbar:game_limit_seekbar"
        const val SEEK_VALUE = "button:seek_value"
    }

    override val configType: String = "screen_game_management_auto:game_management_automatically"
    override val screenName: String?
        get() = "auto_game_removal"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false and added by hand; if the base view or its
        // container_fragment is missing, the content is never attached.
        val content = inflater.inflate(R.layout.fragmant_game_management_auto, container, false)
        view?.findViewById<FrameLayout>(R.id.container_fragment)?.addView(content)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seek controls start disabled and stay so until the switch is checked or the state
        // setters enable them.
        findViewById<View>(R.id.seek_bar)?.isEnabled = false
        findViewById<View>(R.id.seek_value)?.isEnabled = false
        findViewById<View>(R.id.installed_games)?.isVisible = false

        // Passed to the seek bar's applyStyle along with its style; it is created empty here.
        val autoRemovalState = TreeMap<Int, String>()

        findViewById<TextView>(R.id.settings_item_text)?.applyStyle(pageConfig.getStyleByKey(LABEL_SWITCH_ID))
        findViewById<TextView>(R.id.description_top)?.applyStyle(pageConfig.getStyleByKey(LABEL_TITLE_ID))
        findViewById<TextView>(R.id.description_seek)?.applyStyle(pageConfig.getStyleByKey(LABEL_SEEK_ID))
        findViewById<TextView>(R.id.description_bottom)?.applyStyle(pageConfig.getStyleByKey(LABEL_DESCRIPTION_ID))
        findViewById<TextView>(R.id.seek_value)?.applyStyle(pageConfig.getStyleByKey(SEEK_VALUE))

        findViewById<SwitchCompat>(R.id.switcher)?.applySwitchStyle(pageConfig.getStyleByKey(SWITCH_ID))
        findViewById<ImageView>(R.id.settings_item_icon)?.applyStyle(pageConfig.getStyleByKey(ICON_ID))
        // The !! throws a NullPointerException if the page config has no style for SEEK_BAR_ID.
        findViewById<AppCompatSeekBar>(R.id.seek_bar)?.applyStyle(
            pageConfig.getStyleByKey(
                SEEK_BAR_ID
            )!!, autoRemovalState
        )
        findViewById<View>(R.id.separator_1)?.applyBasicStyle(pageConfig.getStyleByKey(SEPARATOR))
        headerView.setTitleWithMode(I18N.get("LOBBY_MENU_GAME_MANAGEMENT_AUTO"))
        storageGroup3.isVisible = false
        guideline3.setGuidelinePercent(0.5f)

        val autoremovalConfig = middle.repository.configs.gamesAutoremovalConfig
        // The seek bar always starts at 0, so its range is shifted by minValue; with minValue 5
        // and maxValue 20, max is 15 and progress 0..15 stands for 5..20.
        findViewById<AppCompatSeekBar>(R.id.seek_bar)?.max =
            autoremovalConfig.maxValue - autoremovalConfig.minValue
        // Fires on user taps and also when isChecked is set in code and the state changes, so the
        // state setters also reach the presenter through here.
        findViewById<SwitchCompat>(R.id.switcher)?.setOnCheckedChangeListener { buttonView, isChecked ->
            val value =
                (buttonView as? SwitchCompat)?.let { if (it.isChecked) it.textOn else it.textOff }
                    ?.toString()
            // The switch's textOn or textOff becomes the container's spoken state.
            findViewById<LinearLayout>(R.id.setting_item_view_layout)?.let { scl ->
                ViewCompat.setStateDescription(scl, value)
            }
            presenter?.setAutoRemovalStatus(isChecked)
            findViewById<View>(R.id.seek_bar)?.isEnabled = isChecked
            findViewById<View>(R.id.seek_value)?.isEnabled = isChecked
        }

        findViewById<NestedScrollView>(R.id.rootView)?.let { setDependFooterView(it) }

        findViewById<AppCompatSeekBar>(R.id.seek_bar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The value is sent only when the drag ends, not on every progress step; inside
                // apply, progress is the seek bar's own value, so progress 3 with minValue 5 sends
                // 8.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    findViewById<AppCompatSeekBar>(R.id.seek_bar)?.apply {
                        val value =
                            middle.repository.configs.gamesAutoremovalConfig.minValue + progress
                        presenter?.setAutoRemovalValue(value)
                    }
                }
            })
    }

    /**
     * Scrolls the content back to its top edge.
     */
    override fun scrollContentUp() {
        findViewById<NestedScrollView>(R.id.rootView)?.let {
            it.smoothScrollTo(0, 0)
        }
    }

    /**
     * Inverse of the seek bar mapping: value 8 with minValue 5 gives progress 3. SeekBar clamps
     * results that fall outside 0..max.
     */
    override fun setAutoRemovalState(enabled: Boolean, value: Int, seekValue: String?) {
        // Setting isChecked here may also trigger the switch listener, which calls
        // presenter.setAutoRemovalStatus.
        findViewById<SwitchCompat>(R.id.switcher)?.isChecked = enabled
        findViewById<AppCompatSeekBar>(R.id.seek_bar)?.progress =
            value - middle.repository.configs.gamesAutoremovalConfig.minValue
        findViewById<TextView>(R.id.seek_value)?.text = seekValue
        updateSwitch()
    }

    /**
     * Keeps the seek controls enabled only while the switch is on, matching the listener's
     * behaviour.
     */
    override fun setAutoRemovalStatus(enabled: Boolean) {
        findViewById<SwitchCompat>(R.id.switcher)?.isChecked = enabled
        findViewById<View>(R.id.seek_value)?.isEnabled = enabled
        findViewById<View>(R.id.seek_bar)?.isEnabled = enabled
        updateSwitch()
    }

    /**
     * The container is made non-clickable and gets the switch's content description from the
     * common styles for configType, so that applyAccessibility can tie the description to the
     * switch.
     */
    fun updateSwitch() {
        findViewById<LinearLayout>(R.id.setting_item_view_layout)?.let {
            it.isClickable = false
            val isSwitchOnDescription: String? = middle.lobbyRepository.commonStyles
                .requireConfigStyle(configType)
                .getStyleByKey(LABEL_SWITCH_ID)?.contentDescription
            val switcher = it.findViewById<SwitchCompat>(R.id.switcher)
            applyAccessibility(it, isSwitchOnDescription, switcher)
        }
    }

    /**
     * The presenter gets this view, the navigator, middle and the fragment's lifecycleScope.
     */
    override fun createPresenter(savedInstanceState: Bundle?): GameManagementAutoContract.Presenter {
        return GameManagementAutoPresenter(this, navigator, middle, lifecycleScope)
    }

    /**
     * Used by newInstance; createFragment supplies the bare instance that the builder configures.
     */
    @StabilityInferred(parameters = 0)
    class Builder : HeaderFragment.Builder<GameManagementAutoFragment>() {
        override fun createFragment(): GameManagementAutoFragment {
            return GameManagementAutoFragment()
        }

    }
}
