/*
 * Shows a bonus dialog that lists free-spin game tiles in a wrapping flexbox, with one button to
 * close it and one to fetch more games. The dialog is built through create, which stores the bonus
 * info in arguments, and onViewCreated reads it back to build a FSB2GameTilesViewModel from the
 * bonus game codes. Tiles are appended each time the view model's gamesFlow emits, and the first
 * load waits until the flexbox is measured. Picking a tile or pressing the close button both
 * dismiss the dialog and report through onAlertDialogClosed, the tile passing its selection.
 */
package com.bralevo.unified.dialogs.fsb2.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.databinding.DialogFsb2GameSelectionBinding
import com.bralevo.unified.dialogs.fsb2.dialog.BaseFSB2Dialog
import com.bralevo.unified.dialogs.fsb2.dialog.FSB2GameTilesViewModel
import com.bralevo.unified.dialogs.fsb2.tile.FreeSpinGameTile
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.onMeasured
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Game selection dialog for advanced FSB2 bonus.
 * Dialog have two buttons.
 * User press [Use later] button to close this dialog.
 * User press [Load more] button to load more available games.
 */
class FSB2GameSelectionDialog: BaseFSB2Dialog() {

    override val screenStyle: String = "alert_fsb2_game_selection:alert_fsb2_game_selection_"

    /**
     * Set in onCreateView; reading it earlier throws IllegalStateException, as Delegates.notNull
     * requires.
     */
    override var binding: DialogFsb2GameSelectionBinding by Delegates.notNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFsb2GameSelectionBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // When this argument is missing, nothing below runs, so the content stays unstyled and
            // the buttons unwired.
            val dialogInfo = arguments?.getParcelable<AdvancedBonusDialogInfoParcelable>("DIALOG_INFO")
            if (dialogInfo != null) {
                // The provider keeps one instance per dialog owner, so the factory runs only when
                // none is stored yet; a factory is needed because the constructor takes arguments.
                val viewModel: FSB2GameTilesViewModel = ViewModelProvider.create(
                    this@FSB2GameSelectionDialog,
                    object : ViewModelProvider.Factory {
                        // The cast is unchecked because this factory builds FSB2GameTilesViewModel
                        // whatever modelClass asks for; it is only requested for that class.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            FSB2GameTilesViewModel(
                                middle,
                                dialogInfo.dialogData.bonusData.gameCodes
                            ) as T
                    }
                )[FSB2GameTilesViewModel::class.java]

                //region Init content.
                text.run {
                    applyStyle(style.getStyleByKey("label:text"))
                    // The game count is matchedGameList.size at this moment, read once and not
                    // refreshed by later loads.
                    setText(HtmlUtils.fromHtmlWithFont(
                        I18N.getFormatted("LOBBY_FSB2_GAME_SELECTION_DIALOG_TEXT", dialogInfo.getAvailableFreeSpins(), viewModel.matchedGameList.size)))
                }

                // Tiles are only ever added, never cleared, so each emitted list adds on to the
                // tiles already shown.
                lifecycleScope.launch {
                    viewModel.gamesFlow.collectLatest { gameList ->
                        val addTiles = { gameList.map { FreeSpinGameTile.create(gameTilesFlexbox.context, it, style) }
                            .forEach {
                                // A chosen tile closes the dialog first, then reports its
                                // selection.
                                it.setDismissCallback { gameSelected ->
                                    dismiss()
                                    onAlertDialogClosed(gameSelected)
                                }
                                gameTilesFlexbox.addView(it)
                            }
                        }
                        // A width above zero means the flexbox has been laid out; otherwise adding
                        // the tiles waits for onMeasured.
                        if (gameTilesFlexbox.width > 0) addTiles()
                        else gameTilesFlexbox.onMeasured { addTiles() }
                        // Rechecked after every emission, so this overrides the VISIBLE set
                        // further down once games arrive.
                        loadMore.visibility = if (viewModel.canLoadMoreGames) View.VISIBLE else View.GONE
                    }
                }

                gameTilesFlexbox.run {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                    // The first load starts only after measuring, so the first emission normally
                    // finds a nonzero width.
                    onMeasured { viewModel.loadInitializedGames() }
                }
                //endregion Init content.

                buttonsContainer.fsb2NegativeButton.run {
                    applyButtonStyle(style.getStyleByKey(BUTTON_USE_LATER_STYLE))
                    setOnClickListener {
                        dismiss()
                        // Closing with this button reports no selection.
                        onAlertDialogClosed()
                    }
                    visibility = View.VISIBLE
                }
                loadMore.run {
                    applyButtonStyle(style.getStyleByKey(BUTTON_LOAD_MORE_STYLE))
                    setOnClickListener { viewModel.loadMoreGames() }
                    // Visible at start; the first emission hides it if no more games can load.
                    visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val BUTTON_USE_LATER_STYLE = "button:use_later"
        const val BUTTON_LOAD_MORE_STYLE = "button:load_more"

        fun create(dialogInfo: AdvancedBonusDialogInfoParcelable) = FSB2GameSelectionDialog().apply {
            // Keeping the info in arguments lets onViewCreated read it again when the dialog is
            // recreated.
            arguments = Bundle().apply { putParcelable("DIALOG_INFO", dialogInfo) }
        }
    }
}
