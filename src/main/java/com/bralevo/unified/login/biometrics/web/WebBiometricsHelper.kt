package com.bralevo.unified.login.biometrics.web

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.dialogs.biometrics.login.web.WebBiometricsLoginDialog
import com.bralevo.unified.login.biometrics.BiometricsHelper

interface WebBiometricsHelper : BiometricsHelper, WebBiometricsLoginDialog.Listener {
    fun onAuthenticationCommand(htcmd: Htcmd)

    suspend fun onWebLoginLoadUrl(url: String)
}
