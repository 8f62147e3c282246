/*
 * Backs the certificate-code screen: construction starts loading the certificate map, validate
 * reports whether the typed code is non-blank, and proceed emits the lookup result for a code.
 */
package com.bralevo.unified.splashscreen.certification_screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.splashscreen.certification_screen.certificates.CertificatesManager
import com.bralevo.unified.splashscreen.configschooser.CertificatesUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CertificationViewModel(
    private val certificatesManager: CertificatesManager,
    application: Application
) :
    AndroidViewModel(application) {

    /**
     * Starts at false, so the initial empty code counts as invalid.
     */
    val codeValidationStateFlow: StateFlow<Boolean> = MutableStateFlow(false)

    val codeCheckSharedFlow: SharedFlow<CertificatesUi> = MutableSharedFlow()

    init {
        viewModelScope.launch {
            certificatesManager.fetchCertificateMap(getApplication())
        }
    }

    /**
     * The lookup reads only what has loaded so far, so a code entered before loading finishes
     * yields CertificatesUiEmpty. The shared flow has no replay, so a result emitted while nothing
     * collects is dropped.
     */
    fun proceed(code: String) {
        viewModelScope.launch {
            (codeCheckSharedFlow as MutableSharedFlow).emit(
                certificatesManager.verifyCertificateId(
                    code
                )
            )
        }
    }

    fun validate(code: String) {
        viewModelScope.launch {
            (codeValidationStateFlow as MutableStateFlow).emit(code.isNotBlank())
        }
    }
}
