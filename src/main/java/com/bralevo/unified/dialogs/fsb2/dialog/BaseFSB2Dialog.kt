/*
 * Base for full-screen styled dialogs. Subclasses supply a view binding and a style key. The base
 * resolves a Style for that key, then applies it to the content view, the icon and two buttons
 * once the view is created, and sets content margins by orientation. Margins are recomputed on
 * configuration change, and the window fills the screen on start. A collector started in onCreate
 * watches the user state flow while the dialog is resumed and dismisses it when the user is no
 * longer logged in.
 */
package com.bralevo.unified.dialogs.fsb2.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class BaseFSB2Dialog : DialogFragment() {
    abstract val binding: ViewBinding
    abstract val screenStyle: String

    /**
     * Lazy, so requireActivity runs only on first use, which is in onCreate, after the fragment is
     * attached.
     */
    val middle: IMiddleLayer by lazy {
        (requireActivity().application as LobbyApplication).middleLayer
    }

    private val root get() = binding.root
    /**
     * Resolved on first access in onViewCreated, so screenStyle must already return the right key
     * by then.
     */
    val style: Style by lazy { middle.repository.commonStyles.requireConfigStyle(screenStyle) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close the dialog, so it closes only through dismiss
        // calls.
        isCancelable = false

        // Non-null lookup, so every layout must contain dialog_content; the icon and buttons below
        // are optional through the safe calls.
        view.findViewById<View>(R.id.dialog_content).applyBasicStyle(style)
        root.findViewById<ImageView>(R.id.fsb2_icon)
            ?.applyStyle(style.getStyleByKey("imageview:icon"))
        root.findViewById<View>(R.id.fsb2_negative_button)
            ?.applyButtonStyle(
                style.getStyleByKey("button:button_negative")
            )
        root.findViewById<View>(R.id.fsb2_positive_button)
            ?.applyButtonStyle(
                style.getStyleByKey("button:button_positive")
            )
        applyMargin(root.resources.configuration.orientation)
    }


    /**
     * Landscape takes both landscape dimens; any other orientation value, including undefined,
     * takes the default pair. The cast throws if dialog_content is missing.
     */
    fun applyMargin(orientation: Int) {
        val verticalMargin = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.getDimensionPixelSize(R.dimen.dialog_fsb2_confirmation_vertical_margin_landscape)
        } else {
            resources.getDimensionPixelSize(R.dimen.dialog_fsb2_confirmation_vertical_margin)
        }
        val horizontalMargin = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.getDimensionPixelSize(R.dimen.dialog_fsb2_confirmation_horizontal_margin_landscape)
        } else {
            resources.getDimensionPixelSize(R.dimen.dialog_fsb2_confirmation_horizontal_margin)
        }

        (root.findViewById<View>(R.id.dialog_content)?.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            horizontalMargin, verticalMargin, horizontalMargin, verticalMargin
        )
    }

    /**
     * Passes the result, false unless given, on to the waiting messages manager.
     */
    fun onAlertDialogClosed(result: Boolean = false) {
        middle.waitingMessagesManager.onAlertDialogClosed(result)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        applyMargin(newConfig.orientation)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the window exists by then; the content margins then set the
        // visible inset.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the dialog once the user is no longer logged in; collected only while resumed.
        val configuredFlow = middle.userService.userStateFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // Wraps dismiss so that an exception from it is logged and collection continues.
                runCatching {
                    if (!it.isLoggedIn) {
                        dismiss()
                    }
                }.getOrElse {
                    Logger.e(it)
                }
            }
            .onCompletion { }
            .catch {
                Logger.e(it)
            }
        lifecycleScope.launch {
            // Collection is cancelled below RESUMED and restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                configuredFlow.collect()
            }
        }
    }

    companion object {
        const val DIALOG_INFO = "DIALOG_INFO"
        const val LABEL_TEXT_STYLE = "label:text"
    }
}
