/*
 * Shows one free-spin bonus as a collapsible block: a header with the remaining spin count and
 * optional bet, expiry and pending-winnings rows that appear only when that data exists, and a
 * flexbox of game tiles. On each attach it gets an FSB2GameTilesViewModel keyed by bonusId and
 * collects its gamesFlow until detach, adding a loading view or tiles just before the next draw
 * and showing Load more by canLoadMoreGames. updateData swaps the bonus, clears tiles and sends
 * the new game codes now, or at the next attach if detached. Header clicks toggle the content,
 * flip the arrow and report the new state to expandCollapseItemListener.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.discovery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.databinding.ViewFreeSpinBonusGameCategoryBinding
import com.bralevo.unified.dialogs.fsb2.dialog.FSB2GameTilesViewModel
import com.bralevo.unified.dialogs.fsb2.tile.FreeSpinGameTile
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.onMeasured
import com.bralevo.unified.view.LoadingView
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class FreeSpinBonusGameCategory(
    context: Context,
    private var bonusData: FreeSpinBonusDataParcelable,
    private val regulationConfig: RegulationConfig,
    private val isFirstElementInList: Boolean,
    private var expandCollapseItemListener: (FreeSpinBonusGameCategory, Boolean) -> Unit
) : LinearLayout(context) {

    /**
     * Declared before the init block, so it is already inflated when init styles and fills its
     * views.
     */
    private val binding: ViewFreeSpinBonusGameCategoryBinding = ViewFreeSpinBonusGameCategoryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fails with a ClassCastException if the application object is not a LobbyApplication.
     */
    private val middle: MiddleLayer by lazy {
        (context.applicationContext as LobbyApplication).middleLayer
    }
    private val style: Style? by lazy {
        // Categories take their style from the nested FREE_SPIN_CATEGORY_STYLE entry of the
        // discovery alert style; if it is null, every styling call below receives null.
        middle.repository.commonStyles.requireConfigStyle("alert_fsb2_discovery:alert_fsb2_discovery_")
            .getStyleByKey(FREE_SPIN_CATEGORY_STYLE)
    }

    private val categoryStyle: Style? by lazy {
            style?.getStyleByKey(CATEGORY_HEAD_STYLE)
    }

    /**
     * Non-null only between attach and detach; updateData relies on this to decide whether game
     * codes can be sent now or must wait.
     */
    private var viewModel: FSB2GameTilesViewModel? = null

    private var gamesJob: Job? = null

    /**
     * Set by updateData while detached, then cleared and acted on once at the next attach.
     */
    private var hasPendingGameCodes = false

    /**
     * Kotlin's first() throws on an empty list, and init reads this, so a bonus with no
     * configurations cannot be built.
     */
    private val configuration: FreeSpinConfigurationParcelable get() = bonusData.freeSpinConfigurations.first()

    /**
     * Tiles call it through a lambda that reads this field at click time, so a later
     * setDismissCallback also reaches tiles created earlier.
     */
    private var dismissCallback: () -> Unit = {}

    /**
     * Everything here reruns on each attach: a second attach collects again (the previous
     * collector ends at detach) and registers the onMeasured action again.
     */
    override fun onAttachedToWindow() = with(binding) {
        super.onAttachedToWindow()
        // Throws IllegalStateException if the view is attached outside a tree that provides a
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(this@FreeSpinBonusGameCategory.findViewTreeViewModelStoreOwner())
        // The factory runs only when the store has no model under this key yet, so the gameCodes
        // passed here are used for the first creation only.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FSB2GameTilesViewModel(middle, bonusData.gameCodes) as T
            }
        }
        // Keying by bonusId gives each category its own model in a shared store, and a reattached
        // category gets the same instance back.
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[bonusData.bonusId, FSB2GameTilesViewModel::class.java]
        // Game codes that arrived while detached reach the model here, since the factory would not
        // pass them to an existing model.
        if (hasPendingGameCodes) {
            hasPendingGameCodes = false
            viewModel?.setNewData(bonusData.gameCodes)
        }
        val lifecycleOwner = checkNotNull(this@FreeSpinBonusGameCategory.findViewTreeLifecycleOwner())
        gamesJob = lifecycleOwner.lifecycleScope.launch {
            viewModel?.gamesFlow?.collectLatest { games ->
                // Tiles are added right before the flexbox is drawn
                gameTilesFlexbox.doOnPreDraw {
                    if (games.isEmpty()) {
                        gameTilesFlexbox.addView(LoadingView(gameTilesFlexbox.context).apply {
                            applyBasicStyle(style?.getStyleByKey("view:loading"), middle)
                            style?.getStyleByKey("progress:progress_")?.let {
                                progressView.applyStyle(it)
                            }
                        })
                    } else {
                        // toList copies the matching children first, so views are not removed from
                        // the sequence while it is still being iterated.
                        gameTilesFlexbox.children.filterIsInstance<LoadingView>().toList().forEach { gameTilesFlexbox.removeView(it) }
                        games.map { FreeSpinGameTile.create(gameTilesFlexbox.context, it, style, false) }.forEach {
                            it.setDismissCallback { dismissCallback() }
                            gameTilesFlexbox.addView(it)
                        }

                    }
                }
                // Runs for every emission at once, not deferred to pre-draw like the tile changes.
                loadMore.isVisible = viewModel?.canLoadMoreGames == true
            }
        }

        gameTilesFlexbox.apply {
            // With neither winnings nor an end date, init shows none of the expiry or pending
            // rows, so the tiles get their own top padding instead.
            if (bonusData.winnings == null && bonusData.endDate == null) {
                val paddingTop = resources.getDimensionPixelSize(R.dimen.phone_16dp_h)
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            // The first load is requested only once the flexbox has been measured; viewModel is
            // read when this fires, so it does nothing if the view has been detached by then.
            onMeasured {
                viewModel?.loadInitializedGames()
            }
        }

        loadMore.applyButtonStyle(style?.getStyleByKey(BUTTON_LOAD_MORE_STYLE))
        loadMore.setOnClickListener {
            viewModel?.loadMoreGames()
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the reference makes clicks that arrive while detached do nothing, and updates
        // wait for the next attach; the ViewModel itself stays in its store.
        gamesJob?.cancel()
        gamesJob = null
        viewModel = null
        super.onDetachedFromWindow()
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun setOnClickListener(l: View.OnClickListener?) = with(binding) {
        super@FreeSpinBonusGameCategory.setOnClickListener(l)
    }

    // Converts the GMT server timestamp into the local expire date format
    @SuppressLint("SimpleDateFormat")
    fun formatTime(time: String): String {
        val tmpFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        tmpFormatter.timeZone = TimeZone.getTimeZone("GMT")
        // The input must match the GMT pattern above; a null parse result gives "", while a string
        // that fails to parse makes parse throw ParseException.
        val tempDate = tmpFormatter.parse(time)?.time ?: return ""
        // Example: 12:00:00.000 GMT on a device in UTC+2 is shown as 14:00 in whichever licensee
        // pattern fits the regulation.
        val pattern = if (isUSA()) middle.repository.configs.licenseeSettings.freeSpinBonusConfig.expireDateFormatUsa
        else middle.repository.configs.licenseeSettings.freeSpinBonusConfig.expireDateFormat
        val formatter = SimpleDateFormat(pattern)
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(tempDate)
    }

    fun isUSA(): Boolean {
        val usaList = listOf("US-MI", "US-NJ", "US-PA")
        // Compared ignoring case, so "us-nj" gives true and "US-NY" gives false.
        return usaList.any { it.equals(regulationConfig.type, true) }
    }

    /**
     * Runs after all the property initializers above it; the tag lets a parent find this category
     * by bonusId.
     */
    init {
        tag = bonusData.bonusId
        orientation = VERTICAL

        binding.apply {
            categoryHead.applyBasicStyle(categoryStyle)
            freeSpinImageview.applyStyle(categoryStyle?.getStyleByKey("imageview:icon"))
            freeSpinsText.applyStyle(categoryStyle?.getStyleByKey(LABEL_TEXT_STYLE))
            // Example: remainingCount 5 gives "5 x " plus the localized label; the bet part is
            // added only when betValue is non-null, though the amount shown is betValueFormatted.
            freeSpinsText.text = "${configuration.remainingCount} x ${I18N.get("LOBBY_MENU_FREE_SPINS")}"
            configuration.betValue?.let {
                freeSpinsText.text = "${freeSpinsText.text} (${middle.userService.formatMoney(configuration.betValueFormatted)})"
            }
            arrowImageview.applyStyle(categoryStyle?.getStyleByKey("imageview:arrow_up"))
            categoryHead.setOnClickListener {
                // The visibility before the toggle is read first, so the listener gets the new
                // state; each click adds 180 degrees, so two clicks bring the arrow back to its
                // start angle.
                val expanded = categoryContent.isVisible
                expandCollapseItemListener(this@FreeSpinBonusGameCategory, !expanded)
                categoryContent.visibility = if (expanded) GONE else VISIBLE
                arrowImageview.rotation += ARROW_ROTATION
            }

            categoryContent.visibility = if (isFirstElementInList) VISIBLE else GONE

            if (isFirstElementInList) {
                // The listener is called from the constructor, before create returns the instance
                // to the caller.
                expandCollapseItemListener(this@FreeSpinBonusGameCategory, true)
                arrowImageview.rotation += ARROW_ROTATION
            }

            expireDateText.run {
                if (bonusData.endDate != null) {
                    visibility = VISIBLE
                    applyStyle(style?.getStyleByKey(LABEL_EXPIRE_DATE_TEXT_STYLE))
                }
            }
            expireDateValue.run {
                bonusData.endDate?.let {
                    visibility = VISIBLE
                    applyStyle(style?.getStyleByKey(LABEL_EXPIRE_DATE_VALUE_TEXT_STYLE))
                    text = formatTime(it)
                }
            }
            separator.run {
                // The separator is only needed when both the expiry row and the pending row are
                // shown.
                if (bonusData.winnings != null && bonusData.endDate != null) {
                    visibility = VISIBLE
                    applyBasicStyle(style?.getStyleByKey(SEPARATOR_STYLE))
                }
            }
            pendingBonusText.run {
                if (bonusData.winnings != null) {
                    visibility = VISIBLE
                    applyStyle(style?.getStyleByKey(LABEL_PENDING_BONUS_TEXT_STYLE))
                }
            }
            pendingBonusValue.run {
                if (bonusData.winnings != null) {
                    visibility = VISIBLE
                    applyStyle(style?.getStyleByKey(LABEL_PENDING_BONUS_VALUE_TEXT_STYLE))
                    text = middle.userService.formatMoney(bonusData.winningsFormatted)
                }
            }
        }
    }

    fun updateData(data: FreeSpinBonusDataParcelable?){
        data?.let {
            // Null and data equal to the current bonus are ignored; only the tiles are refreshed,
            // and the header, expiry and winnings texts set in init stay as they were.
            if (bonusData != it) {
                bonusData = it
                // Old tiles are removed at once, before the model emits the games for the new
                // codes.
                binding.gameTilesFlexbox.removeAllViews()
                val currentViewModel = viewModel
                if (currentViewModel != null) currentViewModel.setNewData(it.gameCodes) else hasPendingGameCodes = true
            }
        }
    }

    companion object {
        const val FREE_SPIN_CATEGORY_STYLE = "free_spin_category:free_spin_category_"
        const val CATEGORY_HEAD_STYLE = "category_head:category_head_"
        const val LABEL_EXPIRE_DATE_TEXT_STYLE = "label:expire_date_text"
        const val LABEL_EXPIRE_DATE_VALUE_TEXT_STYLE = "label:expire_date_value_text"
        const val SEPARATOR_STYLE = "separator:separator_view"
        const val LABEL_PENDING_BONUS_TEXT_STYLE = "label:pending_bonus_text"
        const val LABEL_PENDING_BONUS_VALUE_TEXT_STYLE = "label:pending_bonus_value_text"
        const val LABEL_TEXT_STYLE = "label:text"
        const val IMAGEVIEW_ARROW_UP_STYLE = "imageview:arrow_up"
        const val BUTTON_LOAD_MORE_STYLE = "button:load_more"
        /**
         * Half a turn, so the arrow points the other way after each toggle.
         */
        const val ARROW_ROTATION = 180f

        /**
         * Forwards its arguments unchanged to the constructor.
         */
        fun create(
            context: Context,
            freeSpinBonusDataParcelable: FreeSpinBonusDataParcelable,
            regulationConfig: RegulationConfig,
            isFirstElementInList: Boolean,
            expandCollapseItemListener: (FreeSpinBonusGameCategory, Boolean) -> Unit
        ): FreeSpinBonusGameCategory = FreeSpinBonusGameCategory(
            context,
            freeSpinBonusDataParcelable,
            regulationConfig,
            isFirstElementInList,
            expandCollapseItemListener
        )
    }
}
