/*
 * Hosts a ToasterDelegate inside a retained fragment. onCreate builds the delegate from the
 * argument string list, and lifecycle callbacks, configuration changes and messages are then
 * forwarded to it. dismiss removes the fragment itself.
 */
package com.bralevo.unified.dialogs.toaster.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bralevo.unified.dialogs.toaster.ToasterDelegate
import com.bralevo.unified.dialogs.toaster.ToasterDialog

@StabilityInferred(parameters = 0)
class ToasterMessageDialog: Fragment(), ToasterDialog {

    /**
     * Null until onCreate runs, so the safe calls below make earlier callbacks and showToaster do
     * nothing.
     */
    var toaster : ToasterDelegate? = null

    override val fragmentActivity: FragmentActivity
        get() = requireActivity()

    override fun dismiss() {
        // If no activity is attached, nothing happens. Allowing state loss lets the removal go
        // ahead even after the activity has saved its state.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            remove(this@ToasterMessageDialog)
        }?.commitAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        toaster?.onConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its delegate across activity recreation instead of rebuilding
        // them.
        retainInstance = true
        // Missing arguments or a missing key give an empty list, so a delegate is still created.
        val data = arguments?.getStringArrayList("DIALOG_INFO_JSON") ?: listOf()

        toaster = ToasterDelegate(this, data).apply { onCreate() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return toaster?.onCreateView(inflater, container)
    }

    override fun onDestroy() {
        super.onDestroy()
        toaster?.onDestroy(arguments)
    }

    override fun onPause() {
        super.onPause()
        toaster?.onPause()
    }

    override fun onResume() {
        super.onResume()
        toaster?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toaster?.onViewCreated(view)
    }

    fun showToaster(message: String) {
        toaster?.showToaster(message)
    }
}
