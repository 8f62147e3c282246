/*
 * Resolves the URL for one UrlType by delegating to the activity's middle layer getUrls.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.UrlType

internal class ShowDepositUrlLambda(
    private val activity: BaseActivity,
    private val type: UrlType
) {
    suspend operator fun invoke(): String {
        return activity.middleLayer.getUrls.getUrl(type)
    }
}
