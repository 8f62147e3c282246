/*
 * Answers the external page's deposit-limit questions by passing each one straight to the injected
 * repository; the only state it keeps itself is whether the dialog was already shown.
 */
package com.bralevo.unified.externalpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository

class ExternalPageViewModel(
    application: Application,
    val depositLimitRepository: DepositLimitRepository,
) : AndroidViewModel(application) {

    val depositLimitsFeatureEnabled: Boolean
        get() = depositLimitRepository.enabled

    fun isDepositUrl(url: String?): Boolean = depositLimitRepository.isDepositUrl(url)

    /**
     * Returns the repository's answer unchanged, null included.
     */
    suspend fun shouldShowDepositLimitsDialog(url: String?): Boolean? =
        depositLimitRepository.shouldShowDepositLimitsDialog(url)

    var depositLimitsDialogShown: Boolean = false
}
