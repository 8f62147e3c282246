/*
 * Shows a full-screen, non-cancelable dialog with an error text taken from its arguments, plus
 * close and retry buttons styled from the lobby config. getDialog bundles the text. onViewCreated
 * builds the view model, loads the style and text, and subscribes to the shared closeSubject, so
 * any caller of the companion close() can dismiss the dialog. Both buttons go through close(),
 * which passes the result to the geolocation helper through the view model and then dismisses;
 * retry also starts a new check.
 */
package com.bralevo.unified.dialogs.velvetec

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates

class VelveTecDialog : DialogFragment() {

    private var screenStyle by Delegates.notNull<Style>()
    var viewModel: VelveTecViewModel by Delegates.notNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_velvetec, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        // The custom factory injects the application's geolocation helper. ViewModelProvider
        // reuses an existing instance scoped to this fragment, so the factory runs only when none
        // exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val middleLayer = (requireActivity().application as LobbyApplication).middleLayer
                return VelveTecViewModel(middleLayer.geoLocationHelper) as T
            }
        }).get(VelveTecViewModel::class.java)
        // If the argument is absent, the default empty string applies, so the `!!` below cannot
        // throw and the description is simply blank.
        val errors = requireArguments().getString(ERRORS, "")
        screenStyle = (requireActivity().application as LobbyApplication).middleLayer.repository.commonStyles.requireConfigStyle("alert_velvetec:alert_velvetec_")
        // This must run after viewModel and screenStyle are assigned, because applyStyle reads
        // both and the notNull delegates throw if read first.
        applyStyle(view)
        setData(view, errors!!)
        // Collection runs in lifecycleScope and stops when the fragment is destroyed. The flow has
        // no replay, so an emission made before this subscription is lost. An external close
        // always reports a negative result.
        closeSubject.onEach {
            try {
                close(false)
            } catch (e: Throwable) {
                Logger.e(::VelveTecDialog.name + " error", e)
            }
        }.onCompletion {
        }.catch { throwable ->
            Logger.e("closeSubject error", throwable)
        }.launchIn(lifecycleScope)
    }

    fun applyStyle(view: View) {
        view.findViewById<View>(R.id.dialogLayout).applyBasicStyle(screenStyle)
        val titleTextView = view.findViewById<TextView>(R.id.title_text_view)
        titleTextView?.let {
            val style = screenStyle.getStyleByKey(TITLE_ID)
            it.applyStyle(style, 1.0f)
        }

        val subTitleTextView = view.findViewById<TextView>(R.id.description_text_view)
        subTitleTextView?.let {
            val style = screenStyle.getStyleByKey(TEXT_ID)
            it.applyStyle(style, 1.0f)
        }

        val negativeButton = view.findViewById<View>(R.id.negativeButton)
        negativeButton?.let {
            // The screen-level corner radius is copied onto the button style. If the key is
            // missing, the style is null and applyButtonStyle receives null.
            val closeButtonStyle = screenStyle.getStyleByKey(BUTTON_CLOSE_ID)?.also {
                it.cornerRadius = screenStyle.cornerRadius
            }
            it.applyButtonStyle(closeButtonStyle)
            it.setOnClickListener {
                close(true)
            }
        }

        val retryButton = view.findViewById<View>(R.id.positiveButton)
        retryButton?.let {
            val retryButtonStyle = screenStyle.getStyleByKey(BUTTON_RETRY_ID)?.also {
                it.cornerRadius = screenStyle.cornerRadius
            }
            it.applyButtonStyle(retryButtonStyle)
            // Retry is offered only once the helper's retry count is above zero.
            it.visibility =
                if (viewModel.shouldShowRetryButton()) View.VISIBLE else View.GONE
            it.setOnClickListener {
                // close(false) reports a negative result and dismisses first; retry then blocks
                // the games UI and starts a fresh foreground check.
                close(false)
                viewModel.retry()
            }
        }
    }

    fun close(success: Boolean) {
        viewModel.cancel(success)
        // Closing with a positive result also force-closes the games screen
        if (success) {
            // For any other host activity, takeIf yields null and nothing is force-closed.
            activity.takeIf { it is MultipleGamesActivity }?.let {
                (it as MultipleGamesActivity).closeForce()
            }
        }
        // This dismisses without throwing even when called after the activity has saved its state,
        // which can happen through an external closeSubject emission.
        dismissAllowingStateLoss()
    }

    fun setData(view: View, value: String) {
        view.findViewById<AppCompatTextView>(R.id.description_text_view)?.apply { text = value }
    }

    companion object {
        const val TAG = "VelveTecDialog"
        const val ERRORS = "errors"
        const val TITLE_ID = "label:title"
        const val TEXT_ID = "label:text"
        const val BUTTON_RETRY_ID = "button:button_retry"
        const val BUTTON_CLOSE_ID = "button:button_close"

        // Each emission closes the currently shown dialog
        val closeSubject = MutableSharedFlow<Unit>()

        fun close() {
            closeSubject.onNext(Unit)
        }

        /**
         * Fragment arguments are restored when the system recreates the dialog, so the errors text
         * survives recreation.
         */
        fun getDialog(errors: String): DialogFragment {
            return VelveTecDialog().apply {
                arguments = Bundle().apply {
                    putString(ERRORS, errors)
                }
            }
        }
    }

}
