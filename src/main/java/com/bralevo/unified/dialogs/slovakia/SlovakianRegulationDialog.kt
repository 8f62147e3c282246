/*
 * Shows a modal dialog that fills a styled text template with a user's betting and winning
 * statistics from SlovakianViewModel, then closes when a countdown reaches zero or the continue
 * button is pressed. onCreate loads the popup style and builds the view model. onViewCreated and
 * onConfigurationChanged both call inflateView, which rebuilds the content and attaches the
 * LiveData observers. The three options are read from the arguments bundle that getInstance
 * writes, and requireArguments throws if no bundle was set. Closing dismisses the dialog, clears
 * the model and notifies any AlertButtonListener.
 */
package com.bralevo.unified.dialogs.slovakia

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.blockBackPress
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.LoadingView

/**
 * Modal dialog to provide Slovakian user with appropriate data related to his statistic.
 * Rendering information regarding:
 *          totalbetsSB, totalwinsSB, totalbetscasino,
 *          totalwinscasino, monthlybetsSB, monthlywinsSB,
 *          monthlybetscasino, monthlywinscasino
 */
class SlovakianRegulationDialog : DialogFragment() {
  private lateinit var middleLayer: MiddleLayer
  private var style: Style? = null
  private lateinit var model: SlovakianViewModel
  
  /**
   * A parent fragment takes precedence over the activity; when neither implements
   * AlertButtonListener, closing notifies no one.
   */
  private val listener: AlertButtonListener?
    get() = when {
      parentFragment is AlertButtonListener -> parentFragment as AlertButtonListener
      activity is AlertButtonListener -> activity as AlertButtonListener
      else -> null
    }
  
  private val continueButtonEnabledImmediately: Boolean
    get() = requireArguments().getBoolean(
      KEY_CONTINUE_BUTTON_ENABLED_IMMEDIATELY, false
    )
  
  /**
   * Defaults to true when the key is absent, although getInstance writes false unless told
   * otherwise.
   */
  private val showLoadingIndicator: Boolean
    get() = requireArguments().getBoolean(KEY_SHOW_LOADING_INDICATOR, true)
  
  private val isDialogCancelable: Boolean
    get() = requireArguments().getBoolean(KEY_IS_CANCELABLE, true)
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Casts the application to LobbyApplication, so a different Application class fails here with
    // ClassCastException.
    middleLayer = (activity?.application as LobbyApplication).middleLayer
    style = middleLayer.lobbyRepository.commonStyles.requireConfigStyle("popup_slovakian:slovakian_popup")
    // Scoped to this fragment, so the same model survives configuration changes and the factory's
    // flag only matters when the model is first created.
    model = ViewModelProvider.create(
      this,
      SlovakianViewModelFactory(
        (context?.applicationContext as LobbyApplication).middleLayer, continueButtonEnabledImmediately
      )
    ).get(SlovakianViewModel::class.java)
    
    isCancelable = isDialogCancelable
  }
  
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ComponentDialog(
    requireContext(), android.R.style.Theme_Dialog
  ).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window?.let {
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // Without the loading indicator, the screen is not dimmed until statistics arrive and the
      // observer below sets FLAG_DIM_BEHIND again.
      if (!showLoadingIndicator) {
        it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      }
    }
    // Back presses are blocked regardless of isCancelable, so the countdown or the continue button
    // closes the dialog.
    blockBackPress()
    
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.slovakian_dialog_container, container)
  
  override fun onDestroyView() {
    if (dialog != null && retainInstance) {
      dialog?.setDismissMessage(null)
    }
    super.onDestroyView()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    
    // Assumes the root of slovakian_dialog_container is a ViewGroup.
    inflateView(view as ViewGroup)
  }
  
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    
    // Rebuilds the content so that layout resources for the new configuration are used.
    view?.findViewById<FrameLayout>(R.id.container)?.let { inflateView(it) }
  }
  
  private fun closeDialog() {
    dismissAllowingStateLoss()
    model.clear()
    listener?.onAlertButtonClicked(59, 107, null)
  }
  
  private fun inflateView(container: ViewGroup) {
    // Clearing first keeps repeated calls from stacking several copies of the dialog layout.
    container.removeAllViews()
    layoutInflater.inflate(R.layout.slovakian_afterlogin_dialog, container, true)
    view?.findViewById<FrameLayout>(R.id.dialogBackground)?.applyBasicStyle(style)
    view?.findViewById<TextView>(R.id.title)?.applyStyle(style?.getStyleByKey("label:title"))
    val labelTextStyle = style?.getStyleByKey("label:text")
    view?.findViewById<TextView>(R.id.textView)?.applyStyle(labelTextStyle, 1f)
    // Links inside the statistics text open through the lobby's URL handler instead of the
    // TextView default.
    val movementMethod = CustomMovementMethod.Builder().apply {
      urlClickListener = {
        middleLayer.lobby.openUrl(
          requireContext(),
          ExternalPageParams(it, "", false, false, false, false, false, Bundle())
        )
      }
    }.build()
    view?.findViewById<TextView>(R.id.textView)?.movementMethod = movementMethod
    
    val buttonStyle = style?.getStyleByKey("button:button_continue")
    view?.findViewById<Button>(R.id.continueButton)?.applyButtonStyle(buttonStyle)
    
    // While loading, the content is hidden; the spinner and transparent background are shown only
    // when showLoadingIndicator is set.
    model.loadingLiveData.observe(this@SlovakianRegulationDialog) { isLoading ->
      val loadingViewVisibility = if (isLoading) View.VISIBLE else View.GONE
      val contentViewVisibility = if (isLoading) View.GONE else View.VISIBLE
      
      if (showLoadingIndicator) {
        view?.findViewById<LoadingView>(R.id.contentLoadingView)?.visibility = loadingViewVisibility
        if (isLoading) {
          view?.findViewById<FrameLayout>(R.id.dialogBackground)?.setBackgroundColor(Color.TRANSPARENT)
        } else {
          view?.findViewById<FrameLayout>(R.id.dialogBackground)?.applyBasicStyle(style)
        }
      }
      view?.findViewById<ConstraintLayout>(R.id.content)?.visibility = contentViewVisibility
    }
    
    // A null result from getStatistic leaves the text, timer and button untouched.
    model.getStatistic()?.observe(viewLifecycleOwner) { statisticData ->
      
      statisticData?.let {
        // The template comes from the style's label text and is translated before the placeholders
        // are replaced. Matching ignores case, so "{TotalBetsSB}" is filled as well.
        val text = labelTextStyle?.text ?: ""
        val resolvedText = I18N
          .get(text)
          .replace("{totalbetsSB}", it.totalBetsSB, ignoreCase = true)
          .replace("{totalwinsSB}", it.totalWinsSB, ignoreCase = true)
          .replace("{totalbetscasino}", it.totalBetsCasino, ignoreCase = true)
          .replace("{totalwinscasino}", it.totalWinsCasino, ignoreCase = true)
          .replace("{monthlybetsSB}", it.monthlyBetsSB, ignoreCase = true)
          .replace("{monthlywinsSB}", it.monthlyWinsSB, ignoreCase = true)
          .replace("{monthlybetscasino}", it.monthlyBetsCasino, ignoreCase = true)
          .replace("{monthlywinscasino}", it.monthlyWinsCasino, ignoreCase = true)
        
        view?.findViewById<TextView>(R.id.textView)?.text = HtmlUtils.fromHtml(resolvedText)
      }
      // dim the screen behind the dialog
      dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      // The button stays disabled until this LiveData emits, and any emitted value enables it.
      model.enableContinueButton()?.observe(viewLifecycleOwner) {
        view?.findViewById<Button>(R.id.continueButton)?.isEnabled = true
      }
  
      // Removing earlier observers before adding this one leaves one timer observer, even when
      // statistics are emitted more than once.
      model.timerValueLiveData.removeObservers(this@SlovakianRegulationDialog)
      model.timerValueLiveData.observe(this@SlovakianRegulationDialog) { value ->
        val buttonText = buttonStyle?.text ?: ""
        // With a button text of "Continue", a value of 5 gives "Continue 5" and 0 gives just
        // "Continue".
        val timeRemaining =
         if (value != null && value == 0L) I18N.get(buttonText)
          else "%s %d".format(I18N.get(buttonText), value)
        view?.findViewById<Button>(R.id.continueButton)?.text = timeRemaining
        if(value != null && value == 0L) {
          // When the countdown reaches zero, the dialog closes after 500 ms, so the final label is
          // briefly visible.
          Handler().postDelayed({
            closeDialog()
          }, 500)
        }
      }
    }
    
    view?.findViewById<Button>(R.id.continueButton)?.setOnClickListener {
      closeDialog()
    }
  }
  
  companion object {
    const val KEY_CONTINUE_BUTTON_ENABLED_IMMEDIATELY = "Continue_button_enabled_immediately"
    const val KEY_SHOW_LOADING_INDICATOR = "Show_loading_indicator"
    const val KEY_IS_CANCELABLE = "Is_cancelable"
    
    /**
     * Use this factory so that the arguments read by the option getters are always present.
     */
    fun getInstance(
      continueButtonEnabledImmediately: Boolean = false,
      showLoadingIndicator: Boolean = false,
      isCancelable: Boolean = true
    ) = SlovakianRegulationDialog().apply {
      arguments = Bundle().apply {
        putBoolean(KEY_CONTINUE_BUTTON_ENABLED_IMMEDIATELY, continueButtonEnabledImmediately)
        putBoolean(KEY_SHOW_LOADING_INDICATOR, showLoadingIndicator)
        putBoolean(KEY_IS_CANCELABLE, isCancelable)
      }
    }
  }
}
