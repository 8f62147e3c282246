/*
 * Builds the welcome screen's sections by switching on each WelcomePageSection's type string,
 * taking styles from lobbyRepository and welcomeConfig and passing them to the matching view
 * method. Types it does not know fall through to BaseSectionsBuilder. Both promotion types resolve
 * the section's promotionId against the current club from settings, then match the result
 * case-insensitively against welcomePromotionsConfig, with a "default" placeholder fallback. Games
 * sections are turned into BaseGamesGroupData, and dynamic groups read their games from the filter
 * sections.
 */
package com.bralevo.unified.main.welcome

import com.bralevo.game.GameLayer
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.clubselector.ClubDomain
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.welcome.WelcomeConfig
import com.bralevo.middle.model.config.lobby.welcome.WelcomePageSection
import com.bralevo.middle.model.config.lobby.welcome.WelcomePromotionsConfig
import com.bralevo.middle.model.config.lobby.welcome.replacedClubPlaceholder
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.main.BaseSectionsBuilder
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.main.openedcategory.horizontalscroll.PlaceholderHorizontalGamesSectionData

/**
 * middle supplies the dynamic content manager and games repository used for games sections;
 * settings.currentClub drives every club placeholder replacement below.
 */
class WelcomeSectionsBuilder(
    private val middle: IMiddleLayer,
    lobbyRepository: LobbyRepository,
    gameLayer: GameLayer,
    filterMode: FilterMode,
    private val welcomeConfig: WelcomeConfig,
    private val welcomePromotionsConfig: WelcomePromotionsConfig,

    val settings: Settings

) : BaseSectionsBuilder<WelcomeScreenContract.View>(
    lobbyRepository,
    gameLayer,
    filterMode
) {

    /**
     * Returns true whenever the type is handled here, even if nothing was added because config was
     * missing. It returns false only for a generic_buttons_menu without a genericButtonId; other
     * types get the base builder's answer.
     */
    fun addSection(section: WelcomePageSection, view: WelcomeScreenContract.View): Boolean {
        when (section.type) {
            "inline_menu" -> {
                // If no menu exists for menuKey, the view gets nothing, but the section still
                // counts as handled.
                welcomeConfig.menus[section.menuKey]?.let {
                    view.addClubMenu(section, section.menuKey, it)
                }
                return true
            }
            "generic_buttons_menu" -> {
                val buttonId = section.genericButtonId ?: return false
                // The buttons are looked up by menuKey, while buttonId only goes to the view.
                welcomeConfig.genericButtons[section.menuKey]?.let {
                    view.addGenericButtonSection(section, buttonId, it)
                }
                return true
            }

            "games" -> {
                // The header reuses the section_header_label style with the localized section
                // name. The section's styleId must be present in lobbyRepository.styles, or the !!
                // throws.
                view.addHorizontalGamesSection(
                    Style(welcomeConfig["section_header_label"])
                        .apply { text = I18N[section.name] },
                    lobbyRepository.styles[section.styleId]!!,
                    mapWelcomePageSectionToBaseGamesGroupData(section)
                )
                return true
            }
            "promotions" -> {
                // A missing style, promotionId or resolved id ends the branch with true and adds
                // nothing.
                var style = lobbyRepository.styles[section.styleId] ?: return true
                val promotionsId = section.promotionId ?: return true
                // The club name passed in is null when no club is set or ClubDomain.fromString
                // does not recognise it.
                val surroundedPromotionId =
                    promotionsId.replacedClubPlaceholder(settings.currentClub?.let { club -> ClubDomain.fromString(club)?.name })
                        ?: return true
                val styleId = section.styleId!!
                // The title label is overridden only for named sections; without a current club,
                // the "default" placeholder is replaced before the I18N lookup.
                if (section.name != null) {
                    style = style.overrideFieldIfNotNull(
                        "label:title",
                        (welcomeConfig["section_header_label"] as SimplifiedStyle?)
                            ?.let { headerLabelStyle ->
                                Style(headerLabelStyle).apply {
                                    text = if (settings.currentClub == null) {
                                        I18N[
                                            section.name?.replacedClubPlaceholder("default")
                                        ]
                                    } else I18N[section.name].replacedClubPlaceholder(
                                        ClubDomain.fromString(settings.currentClub!!)?.name
                                    )
                                }
                            }
                    )
                }
                // The content id is the first configured promotion section whose id equals the
                // resolved id ignoring case, so a resolved "Promo_X" sends the config's own
                // "promo_x". If none matches, promotionId with its placeholder set to "default" is
                // used.
                view.addBannerCarouselSection(
                    styleId,
                    style,
                    welcomePromotionsConfig.promotionSectionsList.firstOrNull {
                        it.id.lowercase() == surroundedPromotionId.lowercase()
                    }?.id ?: section.promotionId!!.replacedClubPlaceholder("default")
                )
                return true
            }
            "promotions_recycler" -> {
                var style = lobbyRepository.styles[section.styleId] ?: return true
                val promotionsId = section.promotionId ?: return true
                val surroundedPromotionId =
                    promotionsId.replacedClubPlaceholder(settings.currentClub?.let { club -> ClubDomain.fromString(club)?.name })
                        ?: return true
                // Same case-insensitive match and "default" fallback as the carousel branch,
                // worked out before the title override.
                val promotionContentId = welcomePromotionsConfig.promotionSectionsList.firstOrNull {
                    it.id.lowercase() == surroundedPromotionId.lowercase()
                }?.id ?: section.promotionId!!.replacedClubPlaceholder("default")
                if (section.name != null) {
                    style = style.overrideFieldIfNotNull(
                        "label:title",
                        (welcomeConfig["section_header_label"] as SimplifiedStyle?)
                            ?.let { headerLabelStyle ->
                                Style(headerLabelStyle).apply {
                                    // Section header keys are looked up in upper case
                                    text = if (settings.currentClub == null) {
                                        // Without a club, the placeholder is replaced before
                                        // upper-casing the key. With a club, the key is
                                        // upper-cased first and the club name replaces the
                                        // placeholder in the translated text.
                                        I18N[
                                            section.name?.replacedClubPlaceholder("default")?.uppercase()
                                        ]
                                    } else I18N[section.name?.uppercase()].replacedClubPlaceholder(
                                        ClubDomain.fromString(settings.currentClub!!)?.name
                                    )
                                }
                            }
                    )
                }
                // Unlike the carousel, only the content id and style are passed, with no styleId.
                view.addPromotionsRecyclerSection(promotionContentId, style)
                return true
            }
            "club_selector_section" -> {
                (welcomeConfig["club_selector_section"] as SimplifiedStyle?)?.let {
                    // The club selector is added only when welcomeConfig has a
                    // club_selector_section style; search below follows the same rule.
                    view.addClubSelector(section, it)
                }
                return true
            }
            "search" -> {
                (welcomeConfig["search"] as SimplifiedStyle?)?.let {
                    view.addSearchSection(section, it)
                }
                return true
            }

            else -> { }
        }
        // Unmatched types go to the base builder explicitly, avoiding the Section override that
        // would route back here.
        return super<BaseSectionsBuilder>.addSection(section, view)
    }

    /**
     * Wraps the base handling: a WelcomePageSection goes through the welcome-specific
     * overload and its result is returned; other sections go to the base builder.
     */
    override fun addSection(section: Section, view: WelcomeScreenContract.View): Boolean {
        if (section is WelcomePageSection) {
            // The smart cast makes this call pick the WelcomePageSection overload instead of
            // recursing into this override.
            return addSection(section, view)
        }
        return super<BaseSectionsBuilder>.addSection(section, view)
    }

    fun mapWelcomePageSectionToBaseGamesGroupData(section: WelcomePageSection): BaseGamesGroupData {
        // The group id is elementId, else name, else the empty string.
        val gamesGroupId = (section.elementId ?: section.name).orEmpty()
        return when {
            // For dynamic groups, games come from the filter section with the same id, and ids
            // getLobbyGame cannot resolve are dropped. An empty result becomes a placeholder
            // section for that id.
            middle.dynamicContentManager.isDynamic(gamesGroupId) -> {
                (middle.gamesRepository.getFiltersGameSections().firstOrNull {
                    it.sectionId == gamesGroupId
                }?.gameList ?: listOf())
                    .map(middle.lobbyRepository::getLobbyGame)
                    .filterNotNull()
                    .run { HorizontalGamesSectionData(gamesGroupId, this).takeIf { this.isNotEmpty() }
                        ?: PlaceholderHorizontalGamesSectionData.from(gamesGroupId)
                    }
            }
            else -> HorizontalGamesSectionData(
                gamesGroupId, section.games?.mapNotNull(middle.lobbyRepository::getLobbyGame).orEmpty()
            )
        }
    }

    /**
     * Extension form of the mapper, so it can be called on a section directly.
     */
    fun WelcomePageSection.toBaseGamesGroupData(): BaseGamesGroupData =
        mapWelcomePageSectionToBaseGamesGroupData(this)
}
