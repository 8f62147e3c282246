/*
 * Either three certificate paths, where content path may be null unlike in Certificate, or a
 * singleton empty state.
 */
package com.bralevo.unified.splashscreen.configschooser

sealed class CertificatesUi {
    data class CertificatesUiData(
        val confPath: String,
        val envPath: String,
        val contentPath: String?
    ): CertificatesUi()

    object CertificatesUiEmpty : CertificatesUi()
}
