/*
 * Debug-only dialog that shows the device ID and, when the app defines one, a VelveTec version
 * string, plus buttons to force a crash, open the rate dialog, send logs and toast the current
 * WebView URL. The view binding exists only between onCreateView and onDestroyView, and every
 * listener is wired in onViewCreated. Each button except the crash button closes the dialog after
 * its action.
 */
package com.zennetix.sportsdk.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.DebugWindowBinding
import com.zennetix.sportsdk.extensions.getDeviceID
import com.zennetix.sportsdk.ratemyapp.RateMyAppController
import com.zennetix.sportsdk.utils.AndroidUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DebugWindow : DialogFragment() {
    companion object {
        val TAG: String = javaClass.simpleName

        fun show(fragmentManager: FragmentManager) {
            // Does nothing unless the SDK runs in debug mode, so callers need no check of their
            // own.
            if (SDK.sdkParams.isDebug) DebugWindow().show(fragmentManager, TAG)
        }
    }

    private var _binding: DebugWindowBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding: DebugWindowBinding get() = _binding!!

    private fun handleVelvetecVersion() {
        val key = "velvetec_version"
        // Looks the string up by name at runtime, so the code still builds when no
        // "velvetec_version" resource exists; getIdentifier then returns 0.
        val resId =
            resources.getIdentifier(key, "string", requireActivity().packageName)

        // A missing resource gives an empty string, which hides the version label below.
        val velvetecVersion = if (resId != 0) resources.getString(resId) else ""

        binding.velveTecVersion.visibility =
            if (velvetecVersion.isNotEmpty()) View.VISIBLE else View.GONE

        if (velvetecVersion.isNotEmpty()) {
            binding.velveTecVersion.text = "VelveTec version: $velvetecVersion"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DebugWindowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows "null" when the fragment is not attached to an activity.
        binding.deviceId.text = "Device id: ${activity?.application?.getDeviceID()}"

        handleVelvetecVersion()

        binding.forceCrash.setOnClickListener {
            // Collection is switched on before the throw so the crash is still recorded if it had
            // been disabled.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(originalHandler)
            throw RuntimeException("Crash from debug button for ${it?.context?.packageName}")
        }

        binding.showRateDialog.setOnClickListener {
            val rateMyAppController = RateMyAppController(requireContext())
            rateMyAppController.showRateDialog(parentFragmentManager)
            // Allowing state loss avoids an exception if the host has already saved its state.
            dismissAllowingStateLoss()
        }

        binding.sendLogs.setOnClickListener {
            AndroidUtils.sendLogs(requireContext())
            dismissAllowingStateLoss()
        }

        // Nothing is shown if the host is not a MainWebViewActivity or no URL is set, but the
        // dialog still closes.
        binding.showCurrentUrl.setOnClickListener {
            (requireActivity() as? MainWebViewActivity)?.currentWebViewUrl?.let { url ->
                Toast.makeText(requireActivity(), url, Toast.LENGTH_LONG).show()
            }

            dismissAllowingStateLoss()
        }
    }
}
