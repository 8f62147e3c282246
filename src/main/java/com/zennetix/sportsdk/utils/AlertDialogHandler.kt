/*
 * Builds and shows one custom-styled alert dialog at a time over the given activity and records
 * which kind of dialog it is. createAlertDialog dismisses any previous dialog, inflates and styles
 * the layout, wires each button to run the caller's callback and then dismissDialog, and creates
 * the dialog on the UI thread. alertDialogType is set on creation and reset to DEFAULT by
 * dismissDialog, destroy and resetToDefaultDialogType. Nothing is shown while the activity is
 * finishing.
 */
package com.zennetix.sportsdk.utils

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.CustomAlertDialogBinding
import com.zennetix.sportsdk.extensions.customDialogStyle
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.AlertDialogType.DEFAULT
import com.zennetix.sportsdk.utils.AlertDialogType.INAPPROPRIATE_DEVICE
import com.zennetix.sportsdk.view.getGradientDrawable

/**
 * Generates alert dialogs of various types
 */
class AlertDialogHandler(val activity: Activity) {

  /**
   * Type of the most recently created dialog; it is DEFAULT before any dialog is created and after
   * a dismiss.
   */
  private var alertDialogType: AlertDialogType = DEFAULT
  /**
   * Stays null until the UI-thread block runs, and keeps the last dialog after it is cancelled,
   * because no dismiss path clears it.
   */
  private var alertDialog: AlertDialog? = null

  fun createAlertDialog(
    title: String,
    message: String = "",
    positiveButtonText: String,
    negativeButtonText: String = "",
    positiveButtonCompletion: () -> Unit,
    negativeButtonCompletion: ((alertDialog: AlertDialog?) -> Unit)? = null,
    isCancelable: Boolean = false,
    alertDialogType: AlertDialogType = DEFAULT
  ) {
    // A finishing activity returns here, leaving any existing dialog and its type untouched.
    if (!activityIsActive()) return

    // The old dialog is dismissed and its reference dropped before the new dialog exists, so a
    // negative tap on the new dialog passes null until the UI thread has created it.
    alertDialog?.dismiss()
    alertDialog = null

    // set this value for accessing the flow for current type
    this.alertDialogType = alertDialogType

    val binding = CustomAlertDialogBinding.inflate(activity.layoutInflater, null, false)
    // Config colours are applied only when the SDK config provides them; otherwise the layout's
    // own styling stays.
    SDK.config?.style?.colors?.let { binding.customDialogStyle(it) }

    val layout = binding.root

    // alert dialog configs
    val builder = AlertDialog.Builder(activity).also {
      it.setView(layout)
      it.setCancelable(isCancelable)
    }

    binding.title.text = title
    binding.message.text = message

    // Every view is made visible first; the two checks near the end then hide whichever texts are
    // empty.
    binding.rootView.visibility = View.VISIBLE
    binding.progressBar.visibility = View.GONE
    binding.positiveButton.visibility = View.VISIBLE
    binding.positiveButton.text = positiveButtonText
    binding.negativeButton.visibility = View.VISIBLE
    binding.negativeButton.text = negativeButtonText
    binding.message.visibility = View.VISIBLE

    FontsHandler(activity).also {
      binding.title.typeface = it.titleFont
      binding.message.typeface = it.textFont
      binding.negativeButton.typeface = it.ctaButtonFont
      binding.positiveButton.typeface = it.ctaButtonFont
    }

    // check if positive button has gradient
    if (activity.resources.getBoolean(R.bool.gradientPositiveButton)) {
      // create gradient layout
      val transparentLayer: GradientDrawable = getGradientDrawable(
        cornerRadius = 6f.dpToPixel(),
        color = SDK.config?.style?.colors?.transparent.toColor() ?: ContextCompat.getColor(
          binding.rootView.context, R.color.transparent
        ),
      )
      // Each colour is null when the config lacks it, and the resource colour is used instead.
      val primaryGradientColor = SDK.config?.style?.colors?.gradientPositiveButtonLeft.toColor()
      val secondaryGradientColor = SDK.config?.style?.colors?.gradientPositiveButtonRight.toColor()

      val gradientLayer: GradientDrawable = getGradientDrawable(
        color = 0,
        gradientColors = listOf(
          primaryGradientColor ?: ContextCompat.getColor(
            binding.rootView.context, R.color.GradientPositiveButtonLeft
          ),
          secondaryGradientColor ?: ContextCompat.getColor(
            binding.rootView.context, R.color.GradientPositiveButtonRight
          )
        )
      )
      // The transparent rounded layer is drawn first and the gradient on top of it.
      val layers = arrayOf(transparentLayer, gradientLayer)

      with(binding.positiveButton) {
        background = LayerDrawable(layers)
        // Clearing the tint keeps a theme tint from recolouring the layered background.
        backgroundTintList = null
      }
    } else {
      binding.positiveButton.setBackgroundColor(
        SDK.config?.style?.colors?.alertdialogPositiveButtonBackgroundColor.toColor()
          ?: ContextCompat.getColor(
            binding.rootView.context, R.color.AlertdialogPositiveButtonBackgroundColor
          )
      )
    }

    // button positives clicks
    binding.positiveButton.setOnClickListener {
      // The callback runs before the dismiss, so inside it isInappropriateDeviceDialog still
      // reports the current type.
      positiveButtonCompletion()
      dismissDialog()
    }

    // button negative clicks
    binding.negativeButton.setOnClickListener {
      // Receives the current dialog reference, which is null if the UI thread has not yet created
      // it.
      negativeButtonCompletion?.let { it(alertDialog) }
      dismissDialog()
    }

    // An empty negative text (the default "") makes the button INVISIBLE, so it keeps its space
    // and the positive button does not move; an empty message is removed with GONE.
    checkIfNegativeButtonShouldBeShown(binding.negativeButton)
    checkIfMessageTextViewShouldBeShown(binding.message)

    //show dialog on screen
    activity.runOnUiThread {
      // Assigning the field inside this block means isShowing and dismissDialog see the dialog
      // only after the UI thread has run it.
      alertDialog = builder.create().apply {
        show()
      }
    }
  }

  fun destroy() {
    alertDialogType = DEFAULT
    // Unlike dismissDialog, this also runs while the activity is finishing.
    alertDialog?.dismiss()
  }

  fun dismissDialog() {
    if (activityIsActive()) {
      alertDialogType = DEFAULT
      // cancel also fires any cancel listener before the dialog closes.
      alertDialog?.cancel()
    }
  }

  /**
   * Counts the activity as active until finishing has begun.
   */
  private fun activityIsActive(): Boolean = !activity.isFinishing

  private fun checkIfMessageTextViewShouldBeShown(textView: TextView) {
    if (textView.text.isNullOrEmpty()) textView.visibility = View.GONE
  }

  private fun checkIfNegativeButtonShouldBeShown(button: Button) {
    if (button.text.isNullOrEmpty()) button.visibility = View.INVISIBLE
  }

  fun isInappropriateDeviceDialog(): Boolean {
    return alertDialogType == INAPPROPRIATE_DEVICE
  }

  fun isShowing(): Boolean {
    // False when no dialog has been created yet.
    return alertDialog?.isShowing ?: false
  }

  fun resetToDefaultDialogType() {
    alertDialogType = DEFAULT
  }
}
