/*
 * Shows a free spin bonus offer as a dialog: an HTML message with tappable links, then one
 * selectable tile per free spin configuration, with accept and decline buttons. The create factory
 * puts the bonus info into the arguments. onViewCreated reads it back, restores any saved tile
 * index, builds the tiles and wires the buttons to FSB2ConfirmationViewModel. The chosen tile is
 * tracked twice: the selectedTileIndex field, which survives recreation through the saved state,
 * and the isSelected flags on the flexbox children, which selectedTile scans. Accepting narrows
 * the configuration list to the chosen one and hands the same info object to the next dialog.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.confirmation

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.databinding.DialogFsb2ConfirmationBinding
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.dialogs.fsb2.dialog.BaseFSB2Dialog
import com.bralevo.unified.dialogs.fsb2.tile.BaseFreeSpinTile
import com.bralevo.unified.dialogs.fsb2.tile.FreeSpinTile
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.onMeasured

import kotlin.properties.Delegates

class FSB2ConfirmationDialog : BaseFSB2Dialog() {

    companion object {
        /**
         * Bundle key for the tile index; onSaveInstanceState writes it and
         * restoreSelectedTileIndex reads it.
         */
        const val KEY_SELECTED_TILE_INDEX = "selected_tile_index"

        /**
         * Factory method for the dialog, binds the [dialogInfo] (AdvancedBonusDialogInfoParcelable) to the dialog
         */
        fun create(dialogInfo: AdvancedBonusDialogInfoParcelable): FSB2ConfirmationDialog {
            // The info is stored under "DIALOG_INFO", the same key onViewCreated reads.
            return FSB2ConfirmationDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelable("DIALOG_INFO", dialogInfo)
                }
            }
        }
    }

    override var binding: DialogFsb2ConfirmationBinding by Delegates.notNull()

    override val screenStyle = "alert_fsb2:alert_fsb2_"

    /**
     * null means nothing was recorded, so the last tile is selected by default; -1 means the user
     * cleared the selection.
     */
    var selectedTileIndex: Int? = null

    /**
     * Returns the first child flagged as selected, or null when none is, so submitted
     * configuration ids can be null.
     */
    val selectedTile: FreeSpinTile? get() = binding.run {
        spinTilesFlexbox
            .children
            .filterIsInstance<FreeSpinTile>()
            .firstOrNull {
                it.isSelected
            }
    }

    /**
     * After a rotation each tile recomputes its layout params for the new size and is redrawn.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // re-init layout params of all free spin tiles
        binding
            .spinTilesFlexbox
            .children
            .filter { it is BaseFreeSpinTile }
            .forEach { view ->
                (view as BaseFreeSpinTile).initLayoutParams()
                view.invalidate()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFsb2ConfirmationBinding.inflate(LayoutInflater.from(context),null, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a recorded choice is saved, including -1; with no key saved, the restored dialog
        // falls back to the last tile.
        selectedTileIndex?.let {
            outState.putInt(KEY_SELECTED_TILE_INDEX, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or parcelled info the method returns early, leaving the message empty
        // and the buttons unwired.
        val args = arguments ?: return
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one.
        val bonusDialogInfo = (if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("DIALOG_INFO", AdvancedBonusDialogInfoParcelable::class.java)
        } else {
            args.getParcelable<AdvancedBonusDialogInfoParcelable>("DIALOG_INFO")
        }) ?: return
        // Must run before the tiles are built, because the tile loop reads selectedTileIndex to
        // decide the initial selection.
        restoreSelectedTileIndex(savedInstanceState)
        // Bonus campaign desc
        binding.text.let {
            // Links in the message open through the lobby's openUrl instead of the default link
            // handling.
            it.movementMethod = CustomMovementMethod.Builder().apply {
                urlClickListener = { url ->
                    val params = ExternalPageParams(url, "", false, false, false, false, false, Bundle())
                    middle.lobby.openUrl(requireContext(), params)
                }
            }.build()
            it.applyStyle(style.getStyleByKey("label:text"))
            it.text = HtmlUtils.fromHtmlWithFont(bonusDialogInfo.message)
        }
        // With one configuration the tiles are hidden but still built, and index 0 is selected by
        // default, so accepting still submits that configuration; with none, no tile exists and
        // the accept button stays disabled.
        if (bonusDialogInfo.dialogData.bonusData.freeSpinConfigurations.size <= 1) {
            binding.spinTilesFlexbox.isVisible = false
        }
        with(binding.spinTilesFlexbox) {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER

            onMeasured {
                // sort configurations in ascending order
                val configurations = bonusDialogInfo.dialogData.bonusData.freeSpinConfigurations.sortedBy {
                    it.remainingCount
                }.map {
                    FreeSpinTile.create(context, it)
                }

                // Example: remaining counts 20, 5, 10 sort to 5, 10, 20, so with no saved index
                // the tile at index 2 (20 spins) starts selected, while a restored index of -1
                // selects none.
                configurations.forEachIndexed { tileIndex, spinTile ->
                    with(spinTile) {
                        // without a saved selection, select the last tile, the one with the most spins
                        this.isSelected = tileIndex == (this@FSB2ConfirmationDialog.selectedTileIndex ?: configurations.lastIndex)
                        setOnClickListener {
                            // A deselecting click stores -1, so a saved state restores no
                            // selection instead of the tile the user had just cleared.
                            selectedTileIndex = if (spinTile.isSelected) -1 else tileIndex

                            //select current FS tile
                            this@FSB2ConfirmationDialog.binding.spinTilesFlexbox.children.forEachIndexed { index, otherSpinTile ->
                                otherSpinTile.isSelected = tileIndex == index && !otherSpinTile.isSelected
                            }
                            this@FSB2ConfirmationDialog.binding.buttonsContainer.fsb2PositiveButton.apply {
                                // Accept is enabled only while some tile is selected.
                                isEnabled = this@FSB2ConfirmationDialog.binding.spinTilesFlexbox.children.any { it.isSelected }
                            }
                        }
                    }
                    addView(spinTile)
                }
                // Sets the initial enabled state once all tiles are added, matching the default or
                // restored selection.
                this@FSB2ConfirmationDialog.binding.buttonsContainer.fsb2PositiveButton.isEnabled = children.any { it.isSelected }
            }
        }

        // The factory passes the repository into the view model, which is scoped to this fragment.
        val model: FSB2ConfirmationViewModel = ViewModelProvider.create(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FSB2ConfirmationViewModel(middle.fsb2Repository) as T
            }
        }).get(FSB2ConfirmationViewModel::class.java)

        binding.buttonsContainer.apply {
            fsb2NegativeButton.apply {
                text = I18N.get("LOBBY_POPUP_DECLINE")
                setOnClickListener {
                    // Declining submits false with the current tile's id, or null, then dismisses
                    // and reports the close.
                    model.submitInput(bonusDialogInfo.dialogId, selectedTile?.configuration?.configurationId, false)
                    dismiss()
                    onAlertDialogClosed()
                }
                isVisible = true
            }

            fsb2PositiveButton.apply {
                text = I18N.get("LOBBY_POPUP_ACCEPT")
                setOnClickListener {
                    // The selection is read here, before the list below is cleared; tiles keep
                    // their own configuration, so clearing does not affect them.
                    model.submitInput(bonusDialogInfo.dialogId, selectedTile?.configuration?.configurationId, true)
                    // The next dialog is shown and this one dismissed only when a host activity is
                    // present; the submission happens either way.
                    activity?.supportFragmentManager?.let { fm ->
                        with(bonusDialogInfo.dialogData.bonusData.freeSpinConfigurations as MutableList<FreeSpinConfigurationParcelable>) {
                            clear()
                            // keep only the selected free spin configuration for the next dialog
                            selectedTile?.configuration?.let {
                                add(it)
                            }
                        }
                        val commonDialogs = middle.lobby.commonDialogs as CommonDialogsImpl
                        // Offers game selection when the bonus lists eligible games; otherwise
                        // goes straight to the post-confirmation dialog.
                        if (bonusDialogInfo.dialogData.bonusData.showEligibleGames) {
                            commonDialogs.showFSB2GameSelectionDialog(fm, bonusDialogInfo)
                        } else {
                            commonDialogs.showFSB2PostConfirmationDialog(fm, bonusDialogInfo)
                        }
                        dismiss()
                    }
                }
                isVisible = true
            }
        }
    }

    /**
     * Restores the active index of the selectedTileIndex from the bundle
     */
    fun restoreSelectedTileIndex(bundle: Bundle?) {
        // A null bundle, meaning a fresh start, leaves the field as it is; a bundle without the
        // key resets it to null.
        bundle?.let {
            selectedTileIndex = if (bundle.containsKey(KEY_SELECTED_TILE_INDEX)) {
                bundle.getInt(KEY_SELECTED_TILE_INDEX)
            } else {
                null
            }
        }
    }
}
