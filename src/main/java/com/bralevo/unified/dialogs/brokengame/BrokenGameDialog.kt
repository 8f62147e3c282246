/*
 * Shared view logic for a broken-game dialog that can be hosted by either a platform or an
 * androidx dialog fragment, both reached through BrokenGameDialogAbstract. The companion's show
 * overloads put a force flag, the distinct game ids and a fun-to-demo flag into an argument
 * bundle, then add the fragment under a fixed tag unless one is already found under that tag. The
 * host fragment creates this delegate in onCreate and forwards onCreateView, onViewCreated and
 * onSaveInstanceState to it. onViewCreated resolves the ids into lobby games and fills a
 * horizontal list. It also styles the dialog and wires the two buttons, which close the dialog and
 * report to the host's listener.
 */
package com.bralevo.unified.dialogs.brokengame

import android.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable

class BrokenGameDialog(val dialog: BrokenGameDialogAbstract) {
    /**
     * Assigned only in onViewCreated, so onSaveInstanceState throws
     * UninitializedPropertyAccessException if it is called before the view has been created.
     */
    private lateinit var adapter: BrokenGamesAdapter

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_broken_game, container, false)
    }

    fun onViewCreated(view: View, savedInstanceState: Bundle?, arguments: Bundle?) {
        val lobbyApplication = dialog.dialogActivity.application as LobbyApplication
        val middleLayer = lobbyApplication.middleLayer
        val commonStyles = middleLayer.lobbyRepository.commonStyles
        val alertStyle = commonStyles.requireConfigStyle("alert:alert_")
        // A missing flag or missing arguments both count as non-force, because the comparison with
        // true turns null or an absent key into false.
        val isForceMode = arguments?.getBoolean(BrokenGameDialog.isForceKey) == true
        // The arguments must contain the gamesKey array, otherwise the !! throws; ids the games
        // repository cannot resolve are dropped, so ids [a, b, c] with b unknown give a two-item
        // list that the adapter indexes.
        val brokenGames =
            arguments?.getStringArray(BrokenGameDialog.gamesKey)!!.mapNotNull {
                middleLayer.gamesRepository.getLobbyGame(it)
            }.toMutableList()
        // Read under the switchingFromFunToDemo key but sent to the listener by both buttons under
        // the "switchingFromFunToReal" key.
        val switchingFromFunToDemo: Boolean = arguments?.getBoolean(KEY_SWITCHING_FROM_FUN_TO_DEMO, false) ?: false

        val rootLayout = view.findViewById<ViewGroup>(R.id.rootLayout)
        val titleTV = view.findViewById<TextView>(R.id.title_text_view)
        val gamesListRV = view.findViewById<RecyclerView>(R.id.gamesListView)
        val noButton = view.findViewById<Button>(R.id.negativeButton)
        val yesButton = view.findViewById<Button>(R.id.positiveButton)

        gamesListRV.layoutManager = LinearLayoutManager(gamesListRV.context, LinearLayoutManager.HORIZONTAL, false)
        // Pixel widths for an ordinary and a selected list item, both handed to the adapter.
        val brokenGameItemWidth = gamesListRV.context.resources.getDimensionPixelOffset(R.dimen.broken_game_item_size)
        val brokenGameItemSelectedWidth = gamesListRV.context.resources.getDimensionPixelOffset(R.dimen.broken_game_selected_item_size)

        val repository = middleLayer.repository
        // A missing placeholder image becomes an empty string, while the background colour is
        // passed on exactly as configured.
        val placeholderImage = repository.getConfigs().layoutInfo.placeholderImage ?: ""
        val placeholderBgColor = middleLayer.repository.getConfigs().layoutInfo.placeholderBgColor

        adapter = BrokenGamesAdapter(
            brokenGameItemWidth,
            brokenGameItemSelectedWidth,
            brokenGames,
            isLoggedIn = repository.userInfo.isLoggedIn,
            alertStyle,
            placeholderImage,
            placeholderBgColor
        )
        gamesListRV.adapter = adapter
        // Restored only after the adapter holds the freshly resolved list, so a saved selection is
        // applied to the same filtered games; on first display there is no state and the adapter
        // keeps its initial selection.
        savedInstanceState?.let { state -> adapter.onRestoreInstanceState(state) }

        rootLayout.applyBasicStyle(alertStyle.getStyleByKey("view:alert_content"))
        titleTV?.applyStyle(alertStyle.getStyleByKey("label:alert_title"))
        // The title key depends on force mode.
        titleTV?.text = I18N.get(
            when {
                isForceMode -> "LOBBY_BROKEN_GAME_DIALOG_TITLE_FORCE_APP_NAME_PLACEHOLDER"
                else -> "LOBBY_BROKEN_GAME_DIALOG_TITLE_APP_NAME_PLACEHOLDER"
            }
        )
        // In force mode only the resume button remains, and because the host fragments are not
        // cancelable, resuming is the only way to close the dialog.
        noButton?.visibility = if (isForceMode) View.GONE else View.VISIBLE
        yesButton?.text = I18N.get("LOBBY_BUTTON_RESUME")
        val yesButtonStyle = alertStyle.getStyleByKey("button:alert_positive_button")
        // With no configured style, the button keeps its layout look; any corner flag that is null
        // counts as a square corner.
        yesButtonStyle?.let {
            yesButton?.applyButtonStyle(it)
            yesButton?.background = createButtonBackgroundDrawable(
                dialog.dialogActivity, it, it.isRoundLeftTop == true, it.isRoundRightTop == true,
                it.isRoundRightBottom == true, it.isRoundLeftBottom == true
            )
        }
        noButton?.text = I18N.get("LOBBY_BUTTON_LATER")
        val noButtonStyle = alertStyle.getStyleByKey("button:alert_negative_button")
        noButtonStyle?.let {
            noButton?.applyButtonStyle(it)
            noButton?.background = createButtonBackgroundDrawable(
                dialog.dialogActivity, it, it.isRoundLeftTop == true, it.isRoundRightTop == true,
                it.isRoundRightBottom == true, it.isRoundLeftBottom == true
            )
        }
        // "Later" closes the dialog and reports code 51 with button 108 and the mode flag but no
        // game id; the listener is looked up at click time, so nothing is reported when neither
        // the parent fragment nor the activity implements it.
        noButton.setOnClickListener {
            dialog.dismissDialog()
            dialog.listener?.onAlertButtonClicked(
                51,
                108,
                bundleOf("switchingFromFunToReal" to switchingFromFunToDemo)
            )
        }
        // Button 107 sends the id of the game at the adapter's selected index; with no game at
        // that index the dialog only closes.
        yesButton.setOnClickListener {
            dialog.dismissDialog()
            val selectedGame = brokenGames.getOrNull(adapter.selectedItem) ?: return@setOnClickListener
            // The id comes from the filtered list, not from the argument array: with ids [a, b,
            // c], b unresolved and selected index 1, the game sent is c.
            dialog.listener?.onAlertButtonClicked(
                51,
                107,
                bundleOf(
                    "brokenGameKey" to selectedGame.id,
                    "switchingFromFunToReal" to switchingFromFunToDemo
                )
            )
        }
    }

    /**
     * Saves the adapter's state into the fragment's bundle, which onViewCreated feeds back to the
     * adapter after recreation.
     */
    fun onSaveInstanceState(outState: Bundle) = adapter.onSaveInstanceState(outState)

    companion object {
        // Argument keys shared by the show overloads, which write them, and onViewCreated, which
        // reads them.
        const val isForceKey = "isForceKey"
        const val gamesKey = "gamesKey"
        const val KEY_SWITCHING_FROM_FUN_TO_DEMO = "switchingFromFunToDemo"

        // Both overloads check the same tag that the show overloads use when adding the fragment.
        fun isBrokenGameDialogShown(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag("wbrokenGameDialogTag") != null

        fun isBrokenGameDialogShown(fragmentManager: androidx.fragment.app.FragmentManager): Boolean =
            fragmentManager.findFragmentByTag("wbrokenGameDialogTag") != null

        fun createDialogNative(arguments: Bundle): BrokenGameDialogNative {
            val dialog = BrokenGameDialogNative()
            dialog.arguments = arguments
            return dialog
        }

        fun createDialogSupport(arguments: Bundle): BrokenGameDialogSupport {
            val dialog = BrokenGameDialogSupport()
            dialog.arguments = arguments
            return dialog
        }

        // Duplicate ids are removed while keeping first-seen order, so [a, b, a] is stored as [a,
        // b].
        fun show(
            fragmentManager: FragmentManager,
            games: List<String>,
            isForce: Boolean,
            switchingFromFunToDemo: Boolean = false,
            function: (() -> Unit)?
        ) {
            if (!isBrokenGameDialogShown(fragmentManager)) {
                val arguments = Bundle()
                arguments.putBoolean(isForceKey, isForce)
                arguments.putStringArray(gamesKey, games.distinct().toTypedArray())
                arguments.putBoolean(KEY_SWITCHING_FROM_FUN_TO_DEMO, switchingFromFunToDemo)
                createDialogNative(arguments).showAllowingStateLoss(fragmentManager, "wbrokenGameDialogTag")
            }
        }

        // Also attaches dismissAction; because it is kept in a plain field rather than in the
        // arguments, a fragment recreated by the system has no action.
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            games: List<String>,
            isForce: Boolean,
            switchingFromFunToDemo: Boolean = false,
            dismissAction: (() -> Unit)?
        ) {
            if (!isBrokenGameDialogShown(fragmentManager)) {
                val arguments = Bundle()
                arguments.putBoolean(isForceKey, isForce)
                arguments.putStringArray(gamesKey, games.distinct().toTypedArray())
                arguments.putBoolean(KEY_SWITCHING_FROM_FUN_TO_DEMO, switchingFromFunToDemo)
                val dialog = createDialogSupport(arguments)
                dialog.dismissAction = dismissAction
                dialog.showAllowingStateLoss(fragmentManager, "wbrokenGameDialogTag")
            }
        }
    }
}
