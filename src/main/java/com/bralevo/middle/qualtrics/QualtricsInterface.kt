/*
 * A survey source tied to an SdkInfo; its suspend lookup takes optional user state and gameplay
 * tags and returns a survey URL or null.
 */
package com.bralevo.middle.qualtrics

import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.model.UserState

interface QualtricsInterface {
    val sdkInfo : SdkInfo

    suspend fun getSurveyUrl(userState: UserState? = null, gameplayTags: MutableList<PlayerTagData>? = null): String?
}
