/*
 * Builds the first regulation panel UI state as a flow with one value. It merges the panel style's
 * content over its parent's and maps each entry to an item config chosen by the entry's type.
 * Entries whose type matches no RegulationItemType are dropped. chain() passes that flow through
 * each RegulationConfigUseCase in order, each receiving the flow the previous one returned. Timer,
 * time and date formats come from panelConfig and use the app language locale.
 */
package com.bralevo.regulation.usecase.regulation_panel

import android.content.Context
import android.os.SystemClock

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.common.ConfigUseCase
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.bralevo.unified.utils.getAppLangLocale

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

@StabilityInferred(parameters = 0)
internal class GetInitialRegulationPanelConfigUseCase(
    private val panelConfig: RegulationPanelConfig,
    style: Style?,
    private val regulationPanelStyle: Style?,
    private val context: Context
) : ConfigUseCase(context) {

    /**
     * Both container configs are built once, at construction; a null style is passed straight to
     * the builder.
     */
    private val screenContainerConfig = viewGroupConfig.get(style)
    private val rowContainerConfig = viewGroupConfig.get(regulationPanelStyle)
    /**
     * Lazy, so the merge runs on the first invoke and not while the class is being built. Parent
     * entries come first, and the panel's own orderedContent is merged over them, so the panel can
     * override or add items by key; a panel without a parent style has its own items.
     */
    private val regulationPanelContent: Map<String, Style> by lazy {
        regulationPanelStyle
            ?.let { it.parentStyle?.orderedContent?.mergeWith(it.orderedContent) ?: it.orderedContent }
            ?: emptyMap()
    }

    companion object {
        private const val STYLE_ICON = "imageview:icon"
        private const val STYLE_KEY = "label:key"

        /**
         * The initial use case is invoked first, and then each use case wraps the result in vararg
         * order. With no use cases, the initial flow is returned unchanged.
         */
        fun chain(
            getInitialConfigUseCase: GetInitialRegulationPanelConfigUseCase,
            vararg regulationConfigUseCases: RegulationConfigUseCase
        ): Flow<RegulationPanelUIState> {
            var combined = getInitialConfigUseCase()
            for (useCase in regulationConfigUseCases) {
                combined = useCase(combined)
            }
            return combined
        }
    }

    operator fun invoke(): Flow<RegulationPanelUIState> {
        // Each map key becomes the item's itemId, and item order follows the merged map's
        // iteration order. Item configs are rebuilt on every call, so the date text and game
        // session start time reflect the moment of the call.
        val regulationItemsConfigs = regulationPanelContent.mapNotNull { getRegulationItemConfig(it.key, it.value) }
        return flowOf(
            RegulationPanelUIState(
                backgroundConfig = screenContainerConfig,
                rowContainerConfig = rowContainerConfig,
                contentConfig = regulationItemsConfigs,
            )
        )
    }

    /**
     * Container, icon and label configs are built first. The type is then matched by comparing
     * each entry's styleName with item.type, and the method returns null when no entry matches,
     * which invoke's mapNotNull drops. For example, an item whose type string matches no styleName
     * is left out of the panel.
     */
    private fun getRegulationItemConfig(itemType: String, item: Style): IRegulationItemConfig? {
        val containerConfig = viewGroupConfig.get(item)
        val iconConfig = imageConfig.get(item.getStyleByKey(STYLE_ICON))
        val labelKeyConfig = textLabelConfig.get(item.getStyleByKey(STYLE_KEY))
        val labelContentConfig = textLabelConfig.get(item.labelStyle)
        val type = RegulationItemType.entries.firstOrNull { it.styleName == item.type } ?: return null
        // itemId is the map key from the merged content, not the style's type.
        val commonConfig = RegulationItemConfig(
            itemId = itemType,
            false,
            containerConfig = containerConfig,
            imageConfig = iconConfig,
            keyTextConfig = labelKeyConfig,
            textConfig = labelContentConfig,
            itemType = type
        )

        // The when is an expression over the enum with no else, so a new RegulationItemType must
        // get a branch here before the code compiles.
        return when (type) {
            // No sessionStartTime is passed here, so the login timer keeps the config's own
            // default start, unlike the game session timer below.
            RegulationItemType.LOGIN_SESSION_TIMER -> SessionTimerRegulationItemConfig(
                config = commonConfig,
                timeFormatter = DateTimeFormatter.ofPattern(
                    panelConfig.timer.format,
                    context.getAppLangLocale()
                )
            )

            RegulationItemType.GAME_SESSION_TIMER -> SessionTimerRegulationItemConfig(
                config = commonConfig,
                sessionStartTime = SystemClock.elapsedRealtime(),
                timeFormatter = DateTimeFormatter.ofPattern(
                    panelConfig.timer.format,
                    context.getAppLangLocale()
                )
            )

            // The formatter itself is kept, not a formatted string, so the time can be rendered
            // again later, unlike the date below.
            RegulationItemType.TIME -> TimeRegulationItemConfig(
                config = commonConfig,
                dateFormat = SimpleDateFormat(panelConfig.time.format, context.getAppLangLocale()),
            )

            // The date is formatted once, at build time, with the app language locale that the
            // timers use, so it will not roll over at midnight while this state is kept.
            RegulationItemType.DATE -> {
                val formattedDate = SimpleDateFormat(panelConfig.date.format, context.getAppLangLocale()).format(Date())
                commonConfig.copy(textConfig = commonConfig.textConfig.copyWithText(formattedDate))
            }

            RegulationItemType.GAME_NET_POSITION -> GameNetPositionRegulationItemConfig(
                config = commonConfig,
                netPositionFlow = emptyFlow()
            )

            // The action url is used whatever the action type, unlike the regulations item;
            // without an action, the game history url id is used.
            RegulationItemType.GAME_HISTORY -> ClickableRegulationItemConfig(
                config = commonConfig,
                openUrl = item.action?.url ?: UrlType.GAMEHISTORY.id,
            )

            // Only an OpenUrl action yields a link; the regulation page is the fallback url
            RegulationItemType.REGULATIONS -> ClickableRegulationItemConfig(
                config = commonConfig,
                openUrl = if (item.action?.actionType == ActionType.OpenUrl)
                    item.action?.url ?: UrlType.DK_REGULATION_DGA.id
                else null,
            )

            // Game search needs nothing beyond the common config, so it is returned as is.
            RegulationItemType.GAME_SEARCH -> commonConfig

            RegulationItemType.DEMO_WARNING -> DemoWarningRegulationItemConfig(config = commonConfig, true)
        }
    }

    private val locale: Locale get() = context.getAppLangLocale()
}
