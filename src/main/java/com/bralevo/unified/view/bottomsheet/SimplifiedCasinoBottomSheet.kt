/*
 * Bottom sheet dialog that shows a two-column grid of game tiles, styled from the config style
 * "screen_simplified_casino:simplified_casino". onViewCreated logs an open event, builds the
 * adapter with one GamesSection, and applies styles to the grabber, title, close button and list.
 * It then collects the view model's game list into that section. The adapter field is lateinit, so
 * the recycler setup must run before collection starts. Tapping a tile hands the game to the
 * parent fragment, while the fold and unfold callbacks only send analytics events.
 */
package com.bralevo.unified.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.analytics.Events
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.FragmentModalBottomSheetSimplifiedCasinoPageBinding
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.onClickListener
import com.bralevo.unified.view.draggableview.SimplifiedCasinoItemDecoration

class SimplifiedCasinoBottomSheet : BottomSheetDialogFragment(), BottomSheetStateCallback {

  val middle by manualInject()

  val viewModel: SimplifiedCasinoViewModel by lazy {
    ViewModelProvider.create(this).get(SimplifiedCasinoViewModel::class.java)
  }

  /**
   * Resolved once, on first use in onViewCreated, and then shared by the recycler setup and the
   * styling.
   */
  private val screenStyle by lazy {
    middle.repository.commonStyles.requireConfigStyle("screen_simplified_casino:simplified_casino")
  }

  lateinit var binding: FragmentModalBottomSheetSimplifiedCasinoPageBinding
  lateinit var gamesAdapter: SectionableRecyclerAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentModalBottomSheetSimplifiedCasinoPageBinding
      .inflate(LayoutInflater.from(context), container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    middle.analytics.sendEvent(Events.just("simplified_casino_lobby_opened"))
    initRecyclerView(screenStyle)
    applyStyle(view, screenStyle)

    with(binding) {
      closeButton.onClickListener {
        dismissAllowingStateLoss()
      }
    }

    // Each emission from the view model flow replaces the data in the first game section found,
    // and is dropped if the adapter holds none.
    viewLifecycleOwner.lifecycleScope.launchWhenResumedOnce(viewLifecycleOwner.lifecycle) {
      viewModel.gameListStateFlow.collect { games ->
        gamesAdapter.findGameSection().firstOrNull()?.let {
          val section = it as GamesSection
          section.setData(games)
        }
      }
    }
  }

  override fun onBottomSheetCollapsed() {
    middle.analytics.sendEvent(Events.just("simplified_casino_lobby_folded"))
  }

  override fun onBottomSheetExpanded() {
    middle.analytics.sendEvent(Events.just("simplified_casino_lobby_unfolded"))
  }

  private fun applyStyle(view: View, style: Style) {
    view.applyBasicStyle(style)

    with(binding) {
      grabberView.applyBasicStyle(style.getStyleByKey(GRABBER_IMAGE))
      titleTextView.applyStyle(style.getStyleByKey(TITLE))
      closeButton.applyStyle(style.getStyleByKey(CLOSE_IMAGE))
      gameList.apply {
        // A missing list style falls back to an empty Style, and each null margin becomes 0, so
        // that side of the list gets no padding.
        val gameListStyle = style.getStyleByKey("view:content_list") ?: Style()
        requireContext().apply {
          // The list's margin values are converted from dp and applied as the list's own padding,
          // in left, top, right, bottom order.
          setPadding(
            (gameListStyle.marginLeft ?: 0).dpToPixel(),
            (gameListStyle.marginTop ?: 0).dpToPixel(),
            (gameListStyle.marginRight ?: 0).dpToPixel(),
            (gameListStyle.marginBottom ?: 0).dpToPixel()
          )
        }
      }
    }
  }

  fun initRecyclerView(style: Style) {
    val interactor: IGameItemView.ICallback =
      object : IGameItemView.ICallback {

        override fun selectClicked(
          gameItemView: IGameItemView,
          gameInfo: LobbyGameInfo,
          selected: Boolean
        ) {
        }

        override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {}

        override fun onFavouritesToggle(gameInfo: LobbyGameInfo, isFavourite: Boolean) {
        }

        override fun onMenuClick(
          gameInfo: LobbyGameInfo,
          menuAction: IGameItemView.MenuAction,
          view: IGameItemView
        ) {}

        // Only item taps do anything here, and the parent fragment must be a
        // BaseSportsWrapperFragment or the cast throws ClassCastException.
        override fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
          (parentFragment as BaseSportsWrapperFragment).showSimplifiedGamePage(gameInfo)
        }
      }

    // The adapter gets exactly one section, the GamesSection built below, which the flow collector
    // later fills.
    gamesAdapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), null)

    val gameSectionAdapter: GamesSection = GamesSection(
      requireContext(),
      middle,
      interactor,
      middle.lobbyRepository.styles[style.gameTileStyle] ?: Style(),
      "",
      IGameItemView.Type.TILE_15x10
    )

    gameSectionAdapter.gameItemType = IGameItemView.ViewType.NEW_2020
    // Two columns here match the span count of 2 given to the GridLayoutManager below.
    gameSectionAdapter.columns = 2F
    gamesAdapter.addSection(gameSectionAdapter, false)


    with(binding.gameList) {
      layoutManager = GridLayoutManager(context, 2)
      val gameListStyle = style.getStyleByKey("view:content_list") ?: Style()
      // The same content_list style drives the spacing decoration between tiles.
      addItemDecoration(SimplifiedCasinoItemDecoration(gameListStyle))
      adapter = gamesAdapter
    }
  }

  companion object {
    /**
     * Tag string by which callers can identify this sheet; newInstance only constructs it, without
     * arguments.
     */
    const val TAG = "ModalBottomSheetSimplifiedCasinoPage"
    const val TITLE = "label:title"
    const val GRABBER_IMAGE = "imageview:grabber_image"
    const val CLOSE_IMAGE = "imageview:close_image"

    fun newInstance(): SimplifiedCasinoBottomSheet {
      return SimplifiedCasinoBottomSheet()
    }
  }
}
