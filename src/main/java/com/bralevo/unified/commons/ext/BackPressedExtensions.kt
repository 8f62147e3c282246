package com.bralevo.unified.commons.ext

import android.app.Activity

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment

/**
 * Adds a custom onBackPressed callback to the Fragment's parent activity's OnBackPressedDispatcher.
 *
 * This extension function allows a Fragment to easily add a custom onBackPressed callback
 * without needing to extend the Fragment class. It utilizes Android's OnBackPressedCallback API
 * to handle the back press event and enable or disable the callback as needed.
 *
 * @param enabled (optional) A boolean indicating whether the callback should be enabled initially.
 *                           Default value is true.
 * @param onBackPressedCallback A lambda function that will be executed when the back press event is triggered.
 *                              This function should contain the custom logic to be executed on the back press event.
 * @return A reference to the OnBackPressedCallback instance, which can be used to modify its state
 *         (e.g., enable, disable, or remove the callback).
 */
fun Fragment.addOnBackPressedCallback(
    enabled: Boolean = true,
    onBackPressedCallback: () -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressedCallback()
        }
    }
    // Registered with the fragment as LifecycleOwner, so the callback is only active while the
    // fragment is started and is removed from the activity dispatcher when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    return callback
}

/**
 * Adds a custom onBackPressed callback to the ComponentDialog's OnBackPressedDispatcher.
 *
 * This extension function allows a ComponentDialog to easily add a custom onBackPressed callback
 * without needing to extend the ComponentDialog class. It utilizes Android's OnBackPressedCallback
 * API to handle the back press event and enable or disable the callback as needed.
 *
 * @param enabled (optional) A boolean indicating whether the callback should be enabled initially.
 *                           Default value is true.
 * @param onBackPressedCallback A lambda function that will be executed when the back press event is triggered.
 *                              This function should contain the custom logic to be executed on the back press event.
 * @return A reference to the OnBackPressedCallback instance, which can be used to modify its state
 *         (e.g., enable, disable, or remove the callback).
 */
fun ComponentDialog.addOnBackPressedCallback(
    enabled: Boolean = true,
    onBackPressedCallback: () -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressedCallback()
        }
    }
    // Uses the dialog's own dispatcher, so the callback only applies while this dialog handles
    // back presses.
    onBackPressedDispatcher.addCallback(callback)
    return callback
}

/**
 * Disables (blocks) the back press event for the dialog.
 *
 * @param enabled (optional) A boolean indicating whether the callback should be enabled initially.
 *                           Default value is true.
 * @return A reference to the OnBackPressedCallback instance, which can be used to modify its state
 *         (e.g., enable, disable, or remove the callback).
 */
fun ComponentDialog.blockBackPress(enabled: Boolean = true) =
    addOnBackPressedCallback(enabled) { /* no-op to block back press */ }


/**
 * Assumes every Activity passed in is a ComponentActivity; any other Activity makes the cast throw
 * ClassCastException.
 */
fun Activity.getOnBackPressedDispatcher(): OnBackPressedDispatcher {
    return (this as ComponentActivity).onBackPressedDispatcher
}

/**
 * Routes back through the dispatcher, so registered callbacks such as blockBackPress run before
 * the default behaviour.
 */
fun Activity.onDispatcherBackPressed() {
    getOnBackPressedDispatcher().onBackPressed()
}

/**
 * Adds a custom onBackPressed callback to the Activity's OnBackPressedDispatcher.
 *
 * @param enabled (optional) A boolean indicating whether the callback should be enabled initially.
 *                           Default value is true.
 * @param onBackPressedCallback A lambda function that will be executed when the back press event is triggered.
 *                              This function should contain the custom logic to be executed on the back press event.
 * @return A reference to the OnBackPressedCallback instance, which can be used to modify its state
 *         (e.g., enable, disable, or remove the callback).
 */
fun Activity.addOnBackPressedCallback(
    enabled: Boolean = true,
    onBackPressedCallback: () -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressedCallback()
        }
    }
    // Also registered without a LifecycleOwner; the returned callback is the only handle for
    // disabling or removing it.
    getOnBackPressedDispatcher().addCallback(callback)
    return callback
}

/**
 * Disables (blocks) the back press event for the activity.
 *
 * This extension function adds a custom onBackPressed callback to the Activity's OnBackPressedDispatcher
 * with an empty callback, effectively blocking the default back press behavior. The function returns a
 * reference to the OnBackPressedCallback instance, which can be used to modify its state (e.g., enable,
 * disable, or remove the callback).
 *
 * @param enabled (optional) A boolean indicating whether the callback should be enabled initially.
 *                           Default value is true.
 * @return A reference to the OnBackPressedCallback instance, which can be used to modify its state
 *         (e.g., enable, disable, or remove the callback).
 */
fun Activity.blockBackPress(enabled: Boolean = true) =
    addOnBackPressedCallback(enabled) { }
