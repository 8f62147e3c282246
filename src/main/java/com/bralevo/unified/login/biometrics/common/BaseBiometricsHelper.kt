/*
 * Holds what every biometric helper shares: the stored login settings, the model it exposes, the
 * setup flow and a navigator injected later.
 */
package com.bralevo.unified.login.biometrics.common

import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.unified.login.biometrics.BiometricsHelper
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base helper to be used by inheritors to support biometrics functionality
 */
abstract class BaseBiometricsHelper(
    val biometricsLogin: BiometricsLogin,
    val biometricsModel: BiometricsHelper.Model) : BiometricsHelper {

    /**
     * Must be set through injectNavigator before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: BiometricsHelper.Navigator

    /**
     * Created with no replay, so a collector that subscribes after an emission does not receive
     * it.
     */
    override val biometricsSetupSubject: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val model: BiometricsHelper.Model
        get() {
            return biometricsModel
        }

    override fun injectNavigator(navigator: BiometricsHelper.Navigator) {
        this.navigator = navigator
    }
}
