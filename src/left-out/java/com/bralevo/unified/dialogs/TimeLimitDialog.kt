/*
 * Shows a session time-limit dialog where the player either extends the session by a number of
 * minutes picked from a spinner or leaves for the lobby. The companion show() puts the message,
 * time options, display type and extend flag into the fragment arguments and sets the listener
 * straight on the instance. onCreate reads the arguments back, onCreateView inflates the layout,
 * and onViewCreated finds the views, fills the spinner and then calls applyStyle. Each click
 * handler dismisses the dialog and passes the choice to the listener.
 */
package com.bralevo.unified.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.DialogType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.HintAdapter
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applySpinnerStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable

class TimeLimitDialog : BaseDialogFragment() {
    private var screenStyle: Style? = null
    private var sharedStyle: Style? = null
    private var messageTextView: TextView? = null
    private var expiredButton: Button? = null
    private var toLobbyButton: Button? = null
    private var spinner: Spinner? = null
    private var message: String? = null
    private var times: List<String>? = null
    private var displayType: DialogType? = null
    private var listener: CommonDialogs.TimeLimitDialogListener? = null
    private var showExtendButton: Boolean = false

    private var spinnerEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across configuration changes also keeps the listener field, which
        // is held only in memory and not in the arguments.
        retainInstance = true
        message = arguments?.getString(MESSAGE)
        times = arguments?.getStringArrayList(TIMES)
        // show() always stores the enum name; if the argument is missing, valueOf gets an empty
        // string and throws.
        displayType = DialogType.valueOf(arguments?.getString(DISPLAY_TYPE) ?: "")
        showExtendButton = arguments?.getBoolean(SHOW_EXTEND_BUTTON)!!
        // The spinner is enabled only when there are two or more options. A single option stays
        // visible but cannot be changed. A missing TIMES list throws here.
        spinnerEnabled = times!!.size > 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the host activity's application is a LobbyApplication; any other application
        // class makes this cast fail.
        val commonStyles =
            (getActivity()?.application as LobbyApplication).middleLayer.lobbyRepository.commonStyles
        screenStyle =
            commonStyles.getConfigStyle("alert_session_limits_end:time_limit_error_dialog")
        sharedStyle = commonStyles.sharedStyle

        messageTextView = requireView().findViewById(R.id.popup_text)
        messageTextView?.setText(message)
        expiredButton = requireView().findViewById(R.id.extend_btn)
        toLobbyButton = requireView().findViewById(R.id.to_lobby_btn)

        expiredButton?.setOnClickListener(extendClick)
        toLobbyButton?.setOnClickListener(toLobbyClick)
        spinner = requireView().findViewById(R.id.spinner_time)
        // Builds the spinner adapter with the closed-item layout. The drop-down item layout is set
        // separately two lines below.
        val hintAdapter = HintAdapter(
            requireActivity(), R.layout.time_limit_spinner_title_item, times!!.toTypedArray(),
            screenStyle!!.getStyleByKey("label:drop_down_item"),
            screenStyle!!.getStyleByKey("button:time_selection_button")
        )
        hintAdapter.hintEnabled = false
        hintAdapter.setDropDownViewResource(R.layout.time_limit_spiner_item)
        spinner?.setEnabled(spinnerEnabled)
        spinner?.setAdapter(hintAdapter)
        // Must run last, because applyStyle dereferences the view fields assigned above with !!.
        applyStyle()
    }

    /**
     * Depends on onViewCreated having set the button and spinner fields. Calling it earlier throws
     * at the !! dereferences.
     */
    fun applyStyle() {
        // Styling is skipped entirely when the screen style is the shared style; button texts
        // and the hide-extend layout are applied in either case.
        screenStyle?.takeIf { it != sharedStyle }?.let { style ->
            requireView().findViewById<View>(R.id.root_layout).applyBasicStyle(style.getStyleByKey("view:dialog_content"))
            messageTextView?.let {
                it.applyStyle(style.getStyleByKey("label:message"))
            }
            expiredButton?.let {
                it.applyButtonStyle(style.getStyleByKey("button:extend_session_button"))
            }
            toLobbyButton?.let {
                it.applyButtonStyle(style.getStyleByKey("button:exit_to_lobby_button"))
            }
            val spinnerDropdownStyle = style.getStyleByKey(
                "button:time_selection_button"
            )
            // The same time-selection style is passed for both spinner style arguments.
            spinner?.let { it.applySpinnerStyle(spinnerDropdownStyle!!, spinnerDropdownStyle) }
        }

        // Button texts are set whether or not custom styling applies.
        expiredButton!!.setText(I18N.get("GAMEUI_SPAIN_TIME_LIMIT_ERROR_EXTEND"))
        toLobbyButton!!.setText(I18N.get("LOBBY_MENU_LOGOUT"))
        //exit to lobby button for specific condition
        if (!showExtendButton) {
            //no need for spinner and extend button
            spinner!!.visibility = View.GONE
            expiredButton!!.visibility = View.GONE
            // When only one button is left, the exit button is relabelled as a plain OK.
            toLobbyButton!!.setText(I18N.get("LOBBY_POPUP_OK"))
        }

        // Runs after the visibility decision, so the button backgrounds match the buttons that are
        // actually shown.
        screenStyle?.takeIf { it != sharedStyle }?.let { style ->
            if (!showExtendButton) {
                // The lone remaining button takes the extend button's style rather than its own
                // exit style.
                toLobbyButton!!.applyButtonStyle(
                    style.getStyleByKey("button:extend_session_button")
                )
            }

            if (!showExtendButton) {
                // The single-button case and the two-button case pass different trailing flag
                // combinations to createButtonBackgroundDrawable, so each layout gets its own
                // background shape.
                toLobbyButton!!.setBackground(
                    createButtonBackgroundDrawable(
                        requireActivity(),
                        style.getStyleByKey(
                            "button:extend_session_button"
                        )!!, false, false, true, true
                    )
                )
            } else {
                toLobbyButton!!.setBackground(
                    createButtonBackgroundDrawable(
                        requireActivity(),
                        style.getStyleByKey(
                            "button:exit_to_lobby_button"
                        )!!,
                        false,
                        false,
                        false,
                        true
                    )
                )
                expiredButton!!.setBackground(
                    createButtonBackgroundDrawable(
                        requireActivity(),
                        style.getStyleByKey(
                            "button:extend_session_button"
                        )!!, false, false, true, false
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.time_limit_pop_up_widget, container, false);
    }

    /**
     * Dismisses first and then notifies. With no listener, it only logs a warning.
     */
    internal var toLobbyClick: View.OnClickListener = View.OnClickListener {
        dismissAllowingStateLoss();
        listener?.goToLobby() ?: Logger.warn(javaClass, "Can't handle go to lobby - no listener");
    }

    internal var extendClick: View.OnClickListener = View.OnClickListener {
        // Strips a space plus the localized minutes string before parsing. For example, if that
        // string is "min", "30 min" becomes "30" and then 30. Any other leftover text makes
        // parseInt throw.
        val time = spinner!!.getSelectedItem() as String
        // the spinner items carry a localized minutes suffix that has to be stripped before parsing
        val minute = Integer.parseInt(
            time.replace(
                " ${getActivity()?.getString(com.bralevo.unified.R.string.com_pt_sky_exit_minutes)}", ""
            )
        )
        // Unlike toLobbyClick, this notifies the listener before dismissing.
        listener?.extend(minute) ?: Logger.warn(javaClass, "Can't extend session - no listener");
        dismissAllowingStateLoss();
    }

    companion object {
        /**
         * Argument keys shared by show(), which writes them, and onCreate, which reads them.
         */
        val DISPLAY_TYPE = "displayType"
        val MESSAGE = "message"
        val TIMES = "times"
        val SHOW_EXTEND_BUTTON = "showExtendButton"

        fun show(
            fragmentManager: FragmentManager, message: String,
            times: List<String>, displayType: DialogType,
            showExtendBtn: Boolean,
            listener: CommonDialogs.TimeLimitDialogListener
        ) {
            val dialog = TimeLimitDialog()
            dialog.listener = listener
            val args = Bundle()
            args.putString(MESSAGE, message)
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            args.putStringArrayList(TIMES, ArrayList(times))
            args.putString(DISPLAY_TYPE, displayType.name)
            args.putBoolean(SHOW_EXTEND_BUTTON, showExtendBtn)
            dialog.arguments = args
            // Uses a fixed tag, so each call adds a new dialog under the same tag.
            dialog.show(fragmentManager, "timeLimitDialog")
        }
    }
}
