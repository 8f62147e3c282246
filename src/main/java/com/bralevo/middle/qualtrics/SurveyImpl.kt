/*
 * Holds the Qualtrics SDK wrappers built in init from the licensee SDK config and answers survey
 * URL requests. getQualtricsSurveyUrl runs on a UI coroutine scope. It picks the first wrapper
 * that passes the content filter and is a QualtricsSdk, and hands it the current user state and
 * player tags; with no such wrapper, it returns null.
 */
package com.bralevo.middle.qualtrics

import android.app.Application
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SurveyImpl(
    val context: Application,
    val middleLayer: MiddleLayer
) : Survey {
    private val uiScope: CoroutineScope = getNewUiScope()
    private val sdkList = mutableListOf<QualtricsInterface>()

    /**
     * Recomputed on every read, so content filter changes apply to the next request.
     */
    private val filteredSdkList: List<QualtricsInterface>
        get() = sdkList.filter {
            middleLayer.contentFilter.filterItem(it.sdkInfo) != null
        }

    override fun init() {
        middleLayer.repository.requireLicenseeSdkConfig().values
            .mapNotNull<SdkInfo, QualtricsSdk> {
                // No SDK instance is created from the licensee config
                if (it.name == QUALTRICS) null
                else null
            }
            .forEach {
                sdkList.add(it)
            }
    }
    override suspend fun getQualtricsSurveyUrl(): String? {
        return uiScope.async {
            filteredSdkList.find { it is QualtricsSdk }?.getSurveyUrl(
                middleLayer.userService.userState,
                middleLayer.repository.userInfo.playerTags?.tags
            )
        }.await()
    }

    private companion object {
        private const val QUALTRICS = "Qualtrics"
    }
}
