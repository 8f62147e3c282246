/*
 * Shows a dialog that lists free spin bonuses, one expandable FreeSpinBonusGameCategory row per
 * bonus. create() packs the bonuses into the arguments, and the view model factory reads them
 * back. onViewCreated styles the panels, builds the rows and registers a listener on the view
 * model. Expanding a row asks the view model for that bonus's data. When the listener reports
 * updated game codes, the row whose tag equals the bonus id is refreshed. onDestroyView removes
 * the listener again.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.databinding.DialogFsb2DiscoveryBinding
import com.bralevo.unified.dialogs.fsb2.dialog.BaseFSB2Dialog
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

import kotlin.properties.Delegates

class FSB2DiscoveryDialog : BaseFSB2Dialog() {
    companion object {
        const val BOTTOM_PANEL_STYLE = "bottom_panel:bottom_panel_"
        const val TOP_PANEL_STYLE = "top_panel:top_panel_"
        const val BUTTON_CLOSE_STYLE = "button:close"
        const val LABEL_NO_FREE_SPINS_TEXT_STYLE = "label:no_free_spins_text"

        /**
         * The list is stored as an array under "DIALOG_INFO", which is the same key the view model
         * factory reads.
         */
        fun create(freeSpinBonuses: List<FreeSpinBonusDataParcelable>): FSB2DiscoveryDialog =
            FSB2DiscoveryDialog().also {
                it.arguments = Bundle().apply {
                    putParcelableArray("DIALOG_INFO", freeSpinBonuses.toTypedArray())
                }
            }
    }

    override val screenStyle: String = "alert_fsb2_discovery:alert_fsb2_discovery_"

    /**
     * Resolved from style on first access, which happens in onViewCreated, so style must be ready
     * by then.
     */
    val topPanelStyle: Style? by lazy { style.getStyleByKey(TOP_PANEL_STYLE) }
    val bottomPanelStyle: Style? by lazy { style.getStyleByKey(BOTTOM_PANEL_STYLE) }

    /**
     * Elements that are not FreeSpinBonusDataParcelable are dropped. Missing arguments give an
     * empty list, which shows the no-free-spins label and adds no rows.
     */
    val viewModel: FSB2DiscoveryViewModel by viewModels {
        FSB2DiscoveryViewModelFactory(
            freeSpinBonusList = arguments?.getParcelableArray("DIALOG_INFO")?.toList()
                ?.filterIsInstance<FreeSpinBonusDataParcelable>() ?: emptyList(),
            bonusManager = middle.bonusManager
        )
    }

    /**
     * Reading this before onCreateView assigns it throws IllegalStateException.
     */
    override var binding: DialogFsb2DiscoveryBinding by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root view.
        binding = DialogFsb2DiscoveryBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        // The listener is cleared before super so the view model no longer calls
        // onBonusDetailsGameCodesUpdated once the views are gone.
        viewModel.setBonusDetailsGameCodesUpdatedListener(null)
        super.onDestroyView()
    }

    fun onBonusDetailsGameCodesUpdated(
        freeSpinBonusList: List<FreeSpinBonusDataParcelable>,
        triggeredBonusId: String
    ) {
        // Looks up the row by its tag, which is expected to equal the bonus id, then updates it
        // with the matching bonus from the new list.
        binding.contentLayout.findViewWithTag<FreeSpinBonusGameCategory>(triggeredBonusId).apply {
            freeSpinBonusList.find { it.bonusId == triggeredBonusId }.let { triggeredBonus ->
                updateData(triggeredBonus)
            }
        }
    }

    /**
     * Only expanding fetches data; collapsing does nothing. The row's tag must be a String or the
     * cast throws ClassCastException.
     */
    fun onExpandCollapseClicked(category: FreeSpinBonusGameCategory, isExpanding: Boolean) {
        if (isExpanding) {
            category.updateData(
                viewModel.getOrRequestFreeSpinBonusDataParcelable(
                    category.tag as String
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base dialog's setup happens before this styling and row
        // building.
        binding.also { binding ->
            super.onViewCreated(view, savedInstanceState)

            viewModel.setBonusDetailsGameCodesUpdatedListener(::onBonusDetailsGameCodesUpdated)

            binding.freeSpinTopPanel.applyBasicStyle(topPanelStyle)
            binding.freeSpinImageview.applyStyle(topPanelStyle?.getStyleByKey("imageview:icon"))
            binding.freeSpinsText.applyButtonStyle(topPanelStyle?.getStyleByKey("label:text"))
            binding.closeImageview.applyButtonStyle(topPanelStyle?.getStyleByKey(BUTTON_CLOSE_STYLE))
            binding.closeImageview.setOnClickListener { dismiss() }
            binding.noFreeSpinsText.applyStyle(style.getStyleByKey(LABEL_NO_FREE_SPINS_TEXT_STYLE))
            // For example, an empty list makes this label VISIBLE, and the loop below then adds no
            // rows.
            binding.noFreeSpinsText.visibility =
                if (viewModel.freeSpinBonusList.isEmpty()) View.VISIBLE else View.GONE
            binding.contentLayout.also { layout ->
                viewModel.freeSpinBonusList.forEachIndexed { index, freeSpinBonusDataParcelable ->
                    layout.addView(
                        FreeSpinBonusGameCategory.create(
                            context = layout.context,
                            freeSpinBonusDataParcelable = freeSpinBonusDataParcelable,
                            regulationConfig = middle.repository.regulationConfig,
                            isFirstElementInList = index == 0,
                        ) { category, isExpanding ->
                            onExpandCollapseClicked(
                                category,
                                isExpanding
                            )
                        }.apply {
                            // Any row can close the whole dialog.
                            setDismissCallback { dismiss() }
                        }
                    )
                }
            }
            binding.freeSpinBottomPanel.applyBasicStyle(bottomPanelStyle)
            // apply returns the panel itself, so the click listener covers the whole bottom panel,
            // not only closeText.
            binding.freeSpinBottomPanel
                .apply {
                    binding.closeText.applyButtonStyle(bottomPanelStyle?.getStyleByKey(
                        BUTTON_CLOSE_STYLE))
                }
                .setOnClickListener {
                    dismiss()
                }


        }
    }
}
