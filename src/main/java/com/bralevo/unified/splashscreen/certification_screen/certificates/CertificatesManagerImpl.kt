/*
 * Loads the certificate JSON on the IO dispatcher and turns each entry into CertificatesUiData
 * keyed by certificate id. It keeps the outcome in loadState, which verifyCertificateId reads
 * synchronously to answer lookups.
 */
package com.bralevo.unified.splashscreen.certification_screen.certificates

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.configmanager.FilesLoader
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.splashscreen.configschooser.Certificate
import com.bralevo.unified.splashscreen.configschooser.CertificatesUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificatesManagerImpl(
    private val filesLoader: FilesLoader,
) : CertificatesManager {



    /**
     * Moves from Idle to Loading, then to Data or Error. Nothing here sets it back to Idle.
     */
    private var loadState: LoadState<Map<String, CertificatesUi>> = LoadState.Idle
        set(value) {
            field = value
        }

    override suspend fun fetchCertificateMap(application: Application) {
        // Only a load already in progress is skipped. After Data or Error, a new call reads the
        // file again.
        if (loadState == LoadState.Loading) return

        withContext(Dispatchers.IO) {
            try {
                loadState = LoadState.Loading

                // The "certificatesFromCI" resource, when present, overrides the default json path
                val certificateJsonFilePath = AndroidUtils.getResourceValueByName(
                    application,
                    "certificatesFromCI",
                    String::class.java,
                    application.getString(R.string.certificates_json_path)
                )

                // A loader result that is not a String throws here. Like any parse failure below,
                // it ends in LoadState.Error instead of reaching the caller.
                val json = filesLoader.loadFile(certificateJsonFilePath) as String

                val typeToken = object : TypeToken<Map<String, Certificate>>() {}.type

                val rawMap: Map<String, Certificate> = Gson().fromJson(json, typeToken)

                loadState = LoadState.Data(rawMap.map {
                    it.key to CertificatesUi.CertificatesUiData(
                        it.value.confPath,
                        it.value.envPath,
                        it.value.contentPath
                    )
                }.toMap())
            } catch (e: Throwable) {
                loadState = LoadState.Error(e)
            }
        }
    }

    override fun verifyCertificateId(id: String): CertificatesUi {
        // Stays Empty while the state is Idle, Loading or Error, and for ids missing from the
        // loaded map. For example, id "A" against map keys {"B"} gives Empty.
        var result : CertificatesUi  = CertificatesUi.CertificatesUiEmpty
        loadState.doOn(
            data = {
                result = it[id] ?: CertificatesUi.CertificatesUiEmpty
            }
        )
        return result
    }
}
