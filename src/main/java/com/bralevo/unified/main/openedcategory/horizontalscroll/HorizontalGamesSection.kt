/*
 * Shows each group of games as a row in a sectioned recycler list, with a title, a "view all"
 * button and a horizontally scrolling inner list. bindItem branches on the data subtype. Real data
 * gets a GamesSection set up from a content rule looked up in the filters config, and dynamic
 * sections send an impressions event. Placeholder data gets a PlaceholderGamesSection and a
 * shimmering title. Every holder saves its inner scroll state into one Bundle shared by the
 * section. The shimmer animator and token are shared per holder, and clearAnimation runs before
 * each new title is set.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameIconType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.ViewHorizontalGamesSectionBinding
import com.bralevo.unified.main.decoration.section.horizontal.HorizontalGamesSectionChildItemDecoration
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.PlaceholderGamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.utils.addItemDecorationIfNotPresent
import com.bralevo.unified.utils.extentions.applyStyle
import org.json.JSONArray
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class HorizontalGamesSection(
    context: Context,
    private val middleLayer: IMiddleLayer,
    private val listener: IGameItemView.ICallback,
    private val headerStyle: Style,
    private val gameItemStyle: Style,
    private val onViewAllClicked: (HorizontalGamesSectionData) -> Unit,
    private val isViewAllEnabled: Boolean = true
) : ArraySection<BaseGamesGroupData, HorizontalGamesSection.HorizontalGamesViewHolder>(context) {
    /**
     * The default provider returns the first ordered-content rule whose id equals the section id.
     * It returns null when the config has no rules or none match. It is a var so callers can
     * replace the lookup.
     */
    var contentRuleProvider: ContentRuleProvider = object : ContentRuleProvider {
        override fun provideContentRule(filtersConfig: FiltersConfig, sectionId: String): ContentRule? =
            filtersConfig.gameSectionsRules?.orderedContent?.firstOrNull { it.id == sectionId }
    }

    override fun createViewHolder(parent: ViewGroup): HorizontalGamesViewHolder =
        HorizontalGamesViewHolder(ViewHorizontalGamesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Scroll states of the inner lists, keyed by section id
    private val bundleState = Bundle()

    inner class HorizontalGamesViewHolder(private val binding: ViewHorizontalGamesSectionBinding) :
        ViewHolderWithData<BaseGamesGroupData>(binding.rootView) {

        // Writes this holder's layout manager state into the shared bundle under the bound item's
        // id and returns that whole bundle. The returned object is the same for every holder, so
        // it accumulates entries for all groups saved so far.
        override fun onSaveInstanceState(): Parcelable {
            bundleState.putParcelable(
                item?.id,
                binding.recyclerView.layoutManager?.onSaveInstanceState()
            )

            return bundleState
        }

        // Reads only the entry for the currently bound item id and ignores states that are not a
        // Bundle. bindItem installs a new layout manager on every bind, so a restore done before
        // binding would be lost.
        override fun onRestoreInstanceState(state: Parcelable?) {
            (state as? Bundle)?.let {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(
                    it.getParcelable(item?.id)
                )
            }
        }

        init {
            // Falls back to the whole header style when it has no "label:text_selected" sub-style.
            val titleStyle = headerStyle.getStyleByKey("label:text_selected") ?: headerStyle
            binding.titleTextView.applyStyle(titleStyle)

            headerStyle.getStyleByKey("button:view_all_button")?.let {
                binding.viewAllTextView.applyStyle(it)
            }

            // This hides the button only at construction; bindItem sets the visibility again on
            // every bind from isViewAllEnabled and the rule's top-view flag.
            if (headerStyle.getStyleByKey("button:view_all_button") == null) {
                binding.viewAllTextView.visibility = View.GONE
            }
        }

        override fun bindItem(item: BaseGamesGroupData, position: Int) {
            // Looked up again on every bind from the current filters config. A null rule means a
            // fallback title, no game limit and no top view.
            val contentRule = contentRuleProvider.provideContentRule(
                middleLayer.repository.configs.filters,
                item.id
            )
            when (item) {
                is HorizontalGamesSectionData -> {
                    binding.titleTextView.let {
                        clearAnimation(it)
                        // The header style's own text takes precedence over the localized rule
                        // text.
                        it.text = headerStyle.text ?: I18N.get(contentRule?.text)
                    }

                    val isTopView = contentRule?.isTopView == true
                    val limitDisplayedGames = contentRule?.run {
                        limitDisplayedGames ?: defaultLimitDisplayedGames
                    } ?: 0
                    binding.viewAllTextView.run {
                        visibility = if (isViewAllEnabled && !isTopView) View.VISIBLE else View.GONE
                    }

                    // The count is the full list size, not the limited one: with 37 games and a
                    // limit of 10, "{0}" becomes "37".
                    binding.viewAllTextView.text =
                    I18N.get("LOBBY_GAME_SECTION_VIEW_ALL")
                        .replace("{0}", item.games.size.toString())

                    // Replaced on every bind so the click reports the item currently shown; the
                    // placeholder branch clears it.
                    binding.viewAllTextView.setOnClickListener {
                        onViewAllClicked(item)
                    }

                    // A new adapter and inner section are built on every bind instead of reusing
                    // the previous ones.
                    val sectionableRecyclerAdapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), null)
                    val isTopGamesAvailable =
                        middleLayer.repository.configs.licenseeSettings.isTopGamesViewAvailable

                    // The 10x10 tile type is used only when the licensee allows top games and the
                    // rule marks the section as a top view; otherwise the device-dependent
                    // iconType is used.
                    val gamesSection = GamesSection(
                        context,
                        middleLayer,
                        listener,
                        gameItemStyle,
                        "",
                        if (isTopGamesAvailable && isTopView) {
                            IGameItemView.Type.TILE_10x10
                        } else {
                            iconType
                        }
                    )

                    gamesSection.gameItemType =
                        if (isTopGamesAvailable && isTopView) {
                            IGameItemView.ViewType.TOP_VIEWS
                        } else {
                            IGameItemView.ViewType.NEW_2020
                        }

                    gamesSection.columns = listColumnCount
                    gamesSection.setGroupId(item.id)

                    // With a limit of 10, 25 games are cut to the first 10; 8 games are shown in
                    // full; a limit of 0 shows all of them.
                    if (limitDisplayedGames > 0 && item.games.size > limitDisplayedGames) {
                        gamesSection.setData(item.games.take(limitDisplayedGames))
                    } else {
                        gamesSection.setData(item.games)
                    }

                    sectionableRecyclerAdapter.addSection(gamesSection, false)

                    binding.recyclerView.run {
                        adapter = sectionableRecyclerAdapter
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }

                    // Sent on every bind of a dynamic section, so rebinding the same row reports
                    // impressions again. The ids come from the full list, not the limited one.
                    if (middleLayer.dynamicContentManager.isDynamic(item.id)) {
                        sendEvent(item.id, item.games)
                    }
                }

                is PlaceholderHorizontalGamesSectionData -> {
                    // Falls back to the rule id when the localized placeholder text is null or
                    // blank. With no rule the title stays null.
                    var title: String? = I18N.get(contentRule?.placeholderText)
                    if (title.isNullOrBlank()){
                        title = contentRule?.id
                    }
                    val isTopView = contentRule?.isTopView == true

                    clearAnimation(binding.titleTextView)
                    binding.titleTextView.text = title
                    binding.viewAllTextView.run {
                        setOnClickListener(null)
                        // Uses the same visibility rule as the real-data branch, but without a
                        // click action.
                        visibility = if (isTopView || !isViewAllEnabled) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }

                    // This local style shadows the constructor's headerStyle and prefers the
                    // lobby's loading-placeholder style when one exists.
                    val headerStyle = middleLayer.lobbyRepository.styles["label:loading_placeholder_text"] ?: headerStyle
                    // The shimmer starts only when the style defines an ordered list of gradient
                    // colors; otherwise the title stays plain after clearAnimation.
                    headerStyle.gradient_complexGradient?.colorsColors_?.orderedContent?.let {
                        binding.titleTextView.let { textView ->
                            setShimmerAnimation(textView, it)
                        }
                    }

                    val sectionableRecyclerAdapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), null)

                    val gamesSection = PlaceholderGamesSection(
                        context,
                        middleLayer,
                        gameItemStyle,
                        "",
                        iconType
                    )
                    gamesSection.columns = listColumnCount
                    gamesSection.setData(item.games)

                    sectionableRecyclerAdapter.addSection(gamesSection, false)

                    binding.recyclerView.run {
                        adapter = sectionableRecyclerAdapter
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                }
            }
        }

        // Applies the padding to the title's start edge and the button's end edge. The child
        // decoration is added only if the recycler has none yet, so repeated calls do not stack
        // spacing.
        fun setInnerPadding(innerPaddingPx: Int) {
            binding.titleTextView.setPaddingRelative(
                innerPaddingPx,
                binding.titleTextView.paddingTop,
                binding.titleTextView.paddingEnd,
                binding.titleTextView.paddingBottom
            )
            binding.viewAllTextView.setPaddingRelative(
                binding.viewAllTextView.paddingStart,
                binding.viewAllTextView.paddingTop,
                innerPaddingPx,
                binding.viewAllTextView.paddingBottom
            )
            binding.recyclerView.addItemDecorationIfNotPresent(HorizontalGamesSectionChildItemDecoration(innerPaddingPx))
        }

        private fun sendEvent(sectionName: String, games: List<LobbyGameInfo>){
            // Fills the impressions event template's placeholders with the source, section name,
            // JSON game ids and user id.
            middleLayer.analytics.sendEvent(Events.just("impressions_games").apply {
                withPlaceholder("{game_source}", "horizontal_section")
                withPlaceholder("{horizontal_section_name}", sectionName)
                withPlaceholder("{game_ids}", createGamesJsonArray(games))
                // A blank user id is reported as "0".
                val userId = middleLayer.repository.userInfo.userId.run {
                    if (isBlank()) "0" else this
                }
                withPlaceholder("{userId}", userId)
            })
        }

        // Two games produce a JSON array of two objects, each holding a single "id" key with that
        // game's id.
        private fun createGamesJsonArray(items: List<LobbyGameInfo>): String {
            return JSONArray().apply {
                items.map { it.id }.forEach {
                    put(JSONObject().put("id", it))
                }
            }.toString()
        }

        // Phone and tablet icon types are computed the same way from the licensee's game list
        // config; only the column count differs by device.
        val iconType
            get() = if (AndroidUtils.isTablet(context)) tabletIconType else phoneIconType

        val listColumnCount
            get() =
                if (AndroidUtils.isTablet(context)) tabletListColumnCount else phoneListColumnCount

        // Reads a float column count from resources, with separate values for square and
        // rectangular game icons.
        private val phoneListColumnCount
            get() = binding.rootView.resources.getFloat(
                if (middleLayer.repository.configs.licenseeSettings.gameListConfig.gameIconType == GameIconType.SQUARE)
                    R.dimen.horizontal_home_list_view_columns_square
                else R.dimen.horizontal_home_list_view_columns_rectangle
            )

        private val tabletListColumnCount
            get() = binding.rootView.resources.getFloat(R.dimen.horizontal_home_list_view_columns_tablet)

        private val phoneIconType
            get() = IGameItemView.Type.toGameItemViewType(middleLayer.repository.configs.licenseeSettings.gameListConfig)

        private val tabletIconType
            get() = IGameItemView.Type.toGameItemViewType(middleLayer.repository.configs.licenseeSettings.gameListConfig)

        private fun setShimmerAnimation(textView: TextView, colors: List<String>) {
            // The token marks this request. If clearAnimation or a newer shimmer bumps the token
            // before the posted block runs, that block returns without starting anything.
            val token = ++shimmerToken
            // Posted so the text view has been laid out and its width is known.
            textView.post {
                if (token != shimmerToken) return@post
                val width = textView.width.toFloat()
                // The gradient's start sweeps from -width to width over 2400 ms and repeats
                // forever. For a width of 200, the band moves from -200..0 at the start to
                // 200..400 at the end.
                val animation = ValueAnimator.ofFloat(-width, width).apply {
                    duration = 2400
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { animator ->
                        val progress = animator.animatedValue as Float
                        textView.paint.shader = LinearGradient(
                            progress,
                            0f,
                            progress + width,
                            0f,
                            colors.map {
                                // Colors are parsed on every frame, and Color.parseColor throws
                                // IllegalArgumentException for a string it cannot parse.
                                Color.parseColor(it)
                            }.toIntArray(),
                            null,
                            Shader.TileMode.CLAMP
                        )
                        textView.invalidate()
                    }
                }
                animation.start()
                // The animator is stored only after the post runs; a rebind before then changes
                // the token, so the posted setup does nothing.
                animator = animation
            }
        }

        // Bumping the token cancels any setup still waiting in the post queue. Listeners are
        // removed before cancel so no later frame reapplies a shader. Clearing the shader returns
        // the title to its plain paint.
        private fun clearAnimation(textView: TextView) {
            shimmerToken++
            animator?.run {
                animator = null
                removeAllUpdateListeners()
                cancel()
            }
            textView.paint.shader = null
            textView.invalidate()
        }

        // Holds the running shimmer between binds so the next bind's clearAnimation can stop it.
        var animator: ValueAnimator? = null

        private var shimmerToken = 0
    }
}
