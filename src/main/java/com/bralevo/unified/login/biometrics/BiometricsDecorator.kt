/*
 * Wraps a BiometricsHelper and passes each call through only when biometricsEnabled is true, so
 * one flag can switch biometric login off without changing callers. When the flag is false,
 * commands do nothing, processLogin returns false and model yields a default BiometricsModel. The
 * setup flow always comes from the wrapped helper. Web-specific callbacks reach the wrapped helper
 * only if it also implements WebBiometricsHelper; otherwise the safe cast makes them no-ops.
 */
package com.bralevo.unified.login.biometrics

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.login.biometrics.web.WebBiometricsHelper
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Decorator could be used to decline biometrics functionality if needed
 */
class BiometricsDecorator(val impl: BiometricsHelper, val biometricsEnabled: Boolean) : WebBiometricsHelper {
    /**
     * This is delegated even when biometrics are disabled, so anything collecting it sees the
     * wrapped helper's emissions.
     */
    override val biometricsSetupSubject: MutableSharedFlow<Boolean>
        get () = impl.biometricsSetupSubject

    override val model: BiometricsHelper.Model
        get() {
            // When disabled, each read builds a new default model, so values written through it
            // are not kept between reads.
            return if (biometricsEnabled) {
                impl.model
            } else {
                BiometricsModel()
            }
        }

    override fun injectNavigator(navigator: BiometricsHelper.Navigator) {
        if (biometricsEnabled) {
            impl.injectNavigator(navigator)
        }
    }

    override fun onOfferBiometricsResult(result: OfferBiometricsResult) {
        if (biometricsEnabled) {
            impl.onOfferBiometricsResult(result)
        }
    }

    override fun onSetupDialogContinueClick() {
        if (biometricsEnabled) {
            impl.onSetupDialogContinueClick()
        }
    }

    override fun onStart() {
        if (biometricsEnabled) {
            impl.onStart()
        }
    }

    override fun processLogin(login: String, password: String?): Boolean {
        if (biometricsEnabled) {
            return impl.processLogin(login, password)
        }
        // When disabled, the wrapped helper is never consulted and the result is always false.
        return false
    }

    /**
     * This call is forwarded whatever biometricsEnabled says; the cast still drops it when impl is
     * not a WebBiometricsHelper.
     */
    override suspend fun onWebLoginLoadUrl(url: String) {
        (impl as? WebBiometricsHelper)?.onWebLoginLoadUrl(url)
    }

    override fun onShowStandardLoginClicked() {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onShowStandardLoginClicked()
        }
    }

    override fun onCancelBiometricsClicked() {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onCancelBiometricsClicked()
        }
    }

    override fun onBiometricsSuccess(result: String) {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onBiometricsSuccess(result)
        }
    }

    override fun onBiometricsUnexpectedResult() {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onBiometricsUnexpectedResult()
        }
    }

    override fun onBiometricsCancel() {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onBiometricsCancel()
        }
    }

    override fun onBiometricsBlocked() {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onBiometricsBlocked()
        }
    }

    override fun onAuthenticationCommand(htcmd: Htcmd) {
        if (biometricsEnabled) {
            (impl as? WebBiometricsHelper)?.onAuthenticationCommand(htcmd)
        }
    }
}
