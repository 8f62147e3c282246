/*
 * Supplies banner views with a config and a promotions flow for each section. Both methods look up
 * the section id in the optional per-section list. The config falls back to the whole promotions
 * content, and the data flow falls back to the general banner promotions for the style.
 */
package com.bralevo.unified.main.casino.mixedsections

import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerConfig
import com.bralevo.middle.model.config.promotions.BannerSectionConfig
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.bralevo.middle.promotions.Promotions
import com.bralevo.unified.view.bannerview.BaseBannerView
import kotlinx.coroutines.flow.Flow

class MixedSectionsBannerProvider(
    private val promotionsConfig: PromotionsContent,
    private val promotionsService: Promotions,
    private val promotionsConfigSections: List<BannerSectionConfig>?,
) : BaseBannerView.ConfigProvider, BaseBannerView.DataFlowProvider {
  /**
   * styleId is ignored; if the list is null or has no matching id, the shared promotionsConfig is
   * returned.
   */
  override fun provideBannerConfigs(sectionId: String, styleId: String): BannerConfig {
    return promotionsConfigSections?.firstOrNull { it.id == sectionId } ?: promotionsConfig
  }

  override fun provideDataFlow(
      sectionId: String,
      style: Style,
  ): Flow<List<PromotionItem>> {
    // A null list, no matching id or null content all lead to the unfiltered getBannerPromotions
    // path.
    val sectionPromotions = promotionsConfigSections?.firstOrNull { it.id == sectionId }?.content
    return when {
      sectionPromotions != null ->
          promotionsService.getBannerPromotionsByPrefilteredList(sectionPromotions, style)
      else -> promotionsService.getBannerPromotions(style)
    }
  }
}
